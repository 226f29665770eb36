/*
 * Builds VerifyExistingPinViewModel instances that need a SavedStateHandle known only when the
 * view model is created. The application, PIN use case, API error provider and schedulers facade
 * come from injected providers, while the state handle is passed into create by the caller.
 */
package tech.valteno.t1p_sdk.verify_member_pin;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.verify_member_pin.usecase.AuthenticatePinUseCase;

public final class VerifyExistingPinViewModel_AssistedFactory implements VerifyExistingPinViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticatePinUseCase> authenticatePinUseCaseProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  @Inject
  public VerifyExistingPinViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<AuthenticatePinUseCase> authenticatePinUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticatePinUseCaseProvider = authenticatePinUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Each call reads every provider again and constructs a new view model, so two calls give two
   * view models; state is the only argument the caller controls.
   */
  @Override
  public VerifyExistingPinViewModel create(SavedStateHandle state) {
    return new VerifyExistingPinViewModel(applicationProvider.get(), state, authenticatePinUseCaseProvider.get(), apiErrorProvider.get(), schedulersFacadeProvider.get());
  }
}
