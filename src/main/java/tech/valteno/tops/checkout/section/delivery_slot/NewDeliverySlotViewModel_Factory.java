/*
 * Builds NewDeliverySlotViewModel objects from four providers: the application, a delivery slot
 * loading use case, a TopsPrimeProvider and a SchedulersFacade. get resolves all four and passes
 * them to newInstance, which calls the view model's constructor in that argument order. As a
 * result, every get call yields a new view model.
 */
package tech.valteno.tops.checkout.section.delivery_slot;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.checkout.section.delivery_slot.usecase.LoadDeliverySlotUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDeliverySlotViewModel_Factory implements Factory<NewDeliverySlotViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadDeliverySlotUseCase> loadDeliverySlotUseCaseProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public NewDeliverySlotViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadDeliverySlotUseCase> loadDeliverySlotUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.loadDeliverySlotUseCaseProvider = loadDeliverySlotUseCaseProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * No caching: two get calls produce two separate view models, though their dependencies may be
   * shared depending on how each provider is bound.
   */
  @Override
  public NewDeliverySlotViewModel get() {
    return newInstance(applicationProvider.get(), loadDeliverySlotUseCaseProvider.get(), topsPrimeProvider.get(), schedulersFacadeProvider.get());
  }

  public static NewDeliverySlotViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoadDeliverySlotUseCase> loadDeliverySlotUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new NewDeliverySlotViewModel_Factory(applicationProvider, loadDeliverySlotUseCaseProvider, topsPrimeProvider, schedulersFacadeProvider);
  }

  /**
   * Usable without any providers, to construct the view model directly from chosen dependencies;
   * the argument order is the constructor's.
   */
  public static NewDeliverySlotViewModel newInstance(Application application,
      LoadDeliverySlotUseCase loadDeliverySlotUseCase, TopsPrimeProvider topsPrimeProvider,
      SchedulersFacade schedulersFacade) {
    return new NewDeliverySlotViewModel(application, loadDeliverySlotUseCase, topsPrimeProvider, schedulersFacade);
  }
}
