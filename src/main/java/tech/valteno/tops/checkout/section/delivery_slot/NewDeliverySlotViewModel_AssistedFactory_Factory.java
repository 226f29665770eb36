/*
 * Lets the object graph obtain a NewDeliverySlotViewModel_AssistedFactory. Unlike
 * AutoUpdateCartUseCase_Factory, get never calls get on its providers; it passes the Provider
 * objects themselves to newInstance. As a result, dependency resolution is deferred until the
 * assisted factory's create method runs. Each get call returns a new assisted factory that shares
 * the same three providers.
 */
package tech.valteno.tops.checkout.section.delivery_slot;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.checkout.section.delivery_slot.usecase.LoadDeliverySlotUseCase;

public final class NewDeliverySlotViewModel_AssistedFactory_Factory implements Factory<NewDeliverySlotViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadDeliverySlotUseCase> loadDeliverySlotUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public NewDeliverySlotViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<LoadDeliverySlotUseCase> loadDeliverySlotUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.loadDeliverySlotUseCaseProvider = loadDeliverySlotUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public NewDeliverySlotViewModel_AssistedFactory get() {
    // Provider objects, not values, are passed here because the assisted factory's constructor
    // takes Provider parameters and resolves them later.
    return newInstance(applicationProvider, loadDeliverySlotUseCaseProvider, schedulersFacadeProvider);
  }

  public static NewDeliverySlotViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoadDeliverySlotUseCase> loadDeliverySlotUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewDeliverySlotViewModel_AssistedFactory_Factory(applicationProvider, loadDeliverySlotUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Static entry point for callers that already hold the providers. It forwards them one to one,
   * in the same order, to the assisted factory's constructor.
   */
  public static NewDeliverySlotViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<LoadDeliverySlotUseCase> loadDeliverySlotUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewDeliverySlotViewModel_AssistedFactory(applicationProvider, loadDeliverySlotUseCaseProvider, schedulersFacadeProvider);
  }
}
