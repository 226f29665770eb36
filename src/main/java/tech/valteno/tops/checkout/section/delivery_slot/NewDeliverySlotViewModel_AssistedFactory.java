/*
 * Creates NewDeliverySlotViewModel instances by combining a SavedStateHandle supplied by the
 * caller with the application, load use case and schedulers taken from injected providers. The
 * graph builds one of these factories. Each create call then produces a new view model bound to
 * the handle passed at that moment.
 */
package tech.valteno.tops.checkout.section.delivery_slot;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.checkout.section.delivery_slot.usecase.LoadDeliverySlotUseCase;

public final class NewDeliverySlotViewModel_AssistedFactory
    implements NewDeliverySlotViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadDeliverySlotUseCase> loadDeliverySlotUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * The providers are stored rather than resolved, so each create call fetches its dependencies at
   * that time.
   */
  @Inject
  public NewDeliverySlotViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<LoadDeliverySlotUseCase> loadDeliverySlotUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.loadDeliverySlotUseCaseProvider = loadDeliverySlotUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public NewDeliverySlotViewModel create(SavedStateHandle savedStateHandle) {
    // Arguments must follow the view model constructor's order: application, handle, use case,
    // schedulers.
    return new NewDeliverySlotViewModel(applicationProvider.get(), savedStateHandle, loadDeliverySlotUseCaseProvider.get(), schedulersFacadeProvider.get());
  }
}
