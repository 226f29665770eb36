/*
 * Builds ResetPasswordViewModel instances from a SavedStateHandle passed in at creation time, plus
 * three dependencies drawn from providers.
 */
package tech.valteno.tops.authentication.reset_password;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.authentication.reset_password.usecase.ResetPasswordUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.APIErrorProvider;

public final class ResetPasswordViewModel_AssistedFactory implements ResetPasswordViewModel.Factory {
  /**
   * Providers are kept rather than values, so dependencies are resolved when create runs, not when
   * this factory is built.
   */
  private final Provider<ResetPasswordUseCase> useCase;

  private final Provider<APIErrorProvider> apiErrorProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  @Inject
  public ResetPasswordViewModel_AssistedFactory(Provider<ResetPasswordUseCase> useCase,
      Provider<APIErrorProvider> apiErrorProvider, Provider<SchedulersFacade> schedulersFacade) {
    this.useCase = useCase;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacade = schedulersFacade;
  }

  /**
   * Each call builds a new view model. The handle goes first, as the view model's constructor
   * expects, and the three providers are then resolved in order.
   */
  @Override
  public ResetPasswordViewModel create(SavedStateHandle handle) {
    return new ResetPasswordViewModel(handle, useCase.get(), apiErrorProvider.get(), schedulersFacade.get());
  }
}
