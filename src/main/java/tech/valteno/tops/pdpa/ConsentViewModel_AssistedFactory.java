/*
 * Builds ConsentViewModel instances from a SavedStateHandle given on each call, together with a
 * compute-URL use case and a SchedulersFacade drawn from providers.
 */
package tech.valteno.tops.pdpa;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.pdpa.usecase.ComputeUrlConsentDetailUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentViewModel_AssistedFactory implements ConsentViewModel.Factory {
  private final Provider<ComputeUrlConsentDetailUseCase> computeUrlConsentDetailUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  @Inject
  public ConsentViewModel_AssistedFactory(
      Provider<ComputeUrlConsentDetailUseCase> computeUrlConsentDetailUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.computeUrlConsentDetailUseCaseProvider = computeUrlConsentDetailUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Both providers are queried inside create rather than in the constructor, so these dependencies
  // are resolved only when a view model is actually built.
  @Override
  public ConsentViewModel create(SavedStateHandle handle) {
    return new ConsentViewModel(handle, computeUrlConsentDetailUseCaseProvider.get(), schedulersFacadeProvider.get());
  }
}
