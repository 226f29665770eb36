/*
 * Builds VerifyExistingPasswordViewModel objects that need a caller-supplied SavedStateHandle
 * alongside injected dependencies. The @Inject constructor only keeps four Providers. create pulls
 * one value from each Provider at the time it is called and passes them, together with the handle,
 * to the view model's constructor.
 */
package tech.valteno.t1p_sdk.verify_member_password;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.verify_member_password.usecase.AuthenticatePasswordUseCase;

public final class VerifyExistingPasswordViewModel_AssistedFactory implements VerifyExistingPasswordViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticatePasswordUseCase> authenticatePasswordUseCaseProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  @Inject
  public VerifyExistingPasswordViewModel_AssistedFactory(
      Provider<Application> applicationProvider,
      Provider<AuthenticatePasswordUseCase> authenticatePasswordUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticatePasswordUseCaseProvider = authenticatePasswordUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public VerifyExistingPasswordViewModel create(SavedStateHandle handle) {
    // The handle goes in as the second argument, between the Application and the password use
    // case, which matches the order of the view model's constructor. The Providers are asked again
    // on every create call.
    return new VerifyExistingPasswordViewModel(applicationProvider.get(), handle, authenticatePasswordUseCaseProvider.get(), apiErrorProvider.get(), schedulersFacadeProvider.get());
  }
}
