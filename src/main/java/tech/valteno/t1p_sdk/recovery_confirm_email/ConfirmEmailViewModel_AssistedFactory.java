/*
 * Builds ConfirmEmailViewModel instances that need a SavedStateHandle supplied by the caller. The
 * four injected Providers are stored at construction; each create call resolves them and combines
 * the results with the handle in the constructor's order.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.recovery_confirm_email.usecase.ConfirmEmailVerifyUseCase;

public final class ConfirmEmailViewModel_AssistedFactory implements ConfirmEmailViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProviderProvider;

  private final Provider<ConfirmEmailVerifyUseCase> verifyUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * Receives Providers rather than values, so nothing is resolved until a ViewModel is actually
   * created.
   */
  @Inject
  public ConfirmEmailViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<ConfirmEmailVerifyUseCase> verifyUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiErrorProviderProvider = apiErrorProviderProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ConfirmEmailViewModel create(SavedStateHandle handle) {
    // The handle sits second, between the application and the error provider; a new ViewModel is
    // returned on every call.
    return new ConfirmEmailViewModel(applicationProvider.get(), handle, apiErrorProviderProvider.get(), verifyUseCaseProvider.get(), schedulersFacadeProvider.get());
  }
}
