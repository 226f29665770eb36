/*
 * Implements AlcoholCmsDialogViewModel.Factory so that a SavedStateHandle given at creation time
 * is combined with injected dependencies. Each create call resolves a LoadAlcoholCmsUseCase and a
 * SchedulersFacade from their providers and passes them, together with the handle, to the view
 * model constructor.
 */
package tech.valteno.tops.productlist.dialog;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.productlist.usecase.LoadAlcoholCmsUseCase;

public final class AlcoholCmsDialogViewModel_AssistedFactory implements AlcoholCmsDialogViewModel.Factory {
  private final Provider<LoadAlcoholCmsUseCase> loadAlcoholCmsUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  @Inject
  public AlcoholCmsDialogViewModel_AssistedFactory(
      Provider<LoadAlcoholCmsUseCase> loadAlcoholCmsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadAlcoholCmsUseCaseProvider = loadAlcoholCmsUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public AlcoholCmsDialogViewModel create(SavedStateHandle handle) {
    // Both providers are asked on every call, so each view model gets whatever its providers hand
    // out at that moment.
    return new AlcoholCmsDialogViewModel(handle, loadAlcoholCmsUseCaseProvider.get(), schedulersFacadeProvider.get());
  }
}
