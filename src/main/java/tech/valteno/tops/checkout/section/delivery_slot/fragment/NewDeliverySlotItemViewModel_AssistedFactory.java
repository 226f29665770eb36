/*
 * Builds NewDeliverySlotItemViewModel instances whose SavedStateHandle is supplied at creation
 * time, while the application, TopsPrimeProvider and SchedulersFacade come from injected
 * providers.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

public final class NewDeliverySlotItemViewModel_AssistedFactory implements NewDeliverySlotItemViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Only stores the providers; nothing is resolved until create runs.
   */
  @Inject
  public NewDeliverySlotItemViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Each call resolves all three providers anew and constructs a fresh view model around the given
   * handle, so two calls never return the same view model.
   */
  @Override
  public NewDeliverySlotItemViewModel create(SavedStateHandle savedStateHandle) {
    return new NewDeliverySlotItemViewModel(applicationProvider.get(), savedStateHandle, topsPrimeProvider.get(), schedulersFacadeProvider.get());
  }
}
