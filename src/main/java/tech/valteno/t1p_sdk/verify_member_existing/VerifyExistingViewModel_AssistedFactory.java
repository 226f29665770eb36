/*
 * Creates a VerifyExistingViewModel from a caller-supplied SavedStateHandle plus four injected
 * dependencies: the Application, a SelectAuthenticationUseCase, a T1PAPIErrorProvider and a
 * T1PSchedulersFacade. Only the handle varies per call, and the rest come from providers.
 */
package tech.valteno.t1p_sdk.verify_member_existing;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.verify_member_existing.usecase.SelectAuthenticationUseCase;

public final class VerifyExistingViewModel_AssistedFactory implements VerifyExistingViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<SelectAuthenticationUseCase> selectAuthenticationUseCaseProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * Keeps providers rather than values, so nothing is resolved until create is called.
   */
  @Inject
  public VerifyExistingViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<SelectAuthenticationUseCase> selectAuthenticationUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.selectAuthenticationUseCaseProvider = selectAuthenticationUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public VerifyExistingViewModel create(SavedStateHandle handle) {
    // Each create call reads all four providers anew. The handle goes second, between the
    // Application and the use case, which must match the parameter order of the
    // VerifyExistingViewModel constructor.
    return new VerifyExistingViewModel(applicationProvider.get(), handle, selectAuthenticationUseCaseProvider.get(), apiErrorProvider.get(), schedulersFacadeProvider.get());
  }
}
