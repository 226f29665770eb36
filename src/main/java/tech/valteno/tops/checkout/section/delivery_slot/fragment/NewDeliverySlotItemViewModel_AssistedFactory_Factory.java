/*
 * Creates NewDeliverySlotItemViewModel_AssistedFactory instances, handing each one the three
 * providers it needs. create builds this factory around the providers. get then calls newInstance,
 * which wraps those same providers in a new assisted factory. The providers are passed through
 * unresolved, so the application, TopsPrimeProvider and SchedulersFacade are looked up only when
 * the assisted factory's create builds a view model.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDeliverySlotItemViewModel_AssistedFactory_Factory implements Factory<NewDeliverySlotItemViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public NewDeliverySlotItemViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider, Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Returns a new assisted factory on every call, because no instance is cached here.
   */
  @Override
  public NewDeliverySlotItemViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, topsPrimeProvider, schedulersFacadeProvider);
  }

  public static NewDeliverySlotItemViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewDeliverySlotItemViewModel_AssistedFactory_Factory(applicationProvider, topsPrimeProvider, schedulersFacadeProvider);
  }

  /**
   * Takes Provider objects rather than resolved values, because the assisted factory's constructor
   * expects providers it can call once per view model it creates.
   */
  public static NewDeliverySlotItemViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider, Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewDeliverySlotItemViewModel_AssistedFactory(applicationProvider, topsPrimeProvider, schedulersFacadeProvider);
  }
}
