/*
 * Builds GetOtpViewModel instances that combine a caller-supplied SavedStateHandle with five
 * dependencies taken from providers. The providers are injected once into this factory. Each
 * create call resolves every one of them again and passes them, together with the handle, to the
 * view model constructor.
 */
package tech.valteno.t1p_sdk.recovery_getotp;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.recovery_getotp.usecase.GetOtpRequestOtpUseCase;
import tech.valteno.t1p_sdk.recovery_getotp.usecase.GetOtpVerifyUseCase;

public final class GetOtpViewModel_AssistedFactory implements GetOtpViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<GetOtpVerifyUseCase> verifyUseCaseProvider;

  private final Provider<GetOtpRequestOtpUseCase> requestOtpUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  @Inject
  public GetOtpViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<GetOtpVerifyUseCase> verifyUseCaseProvider,
      Provider<GetOtpRequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public GetOtpViewModel create(SavedStateHandle handle) {
    // The handle is the second constructor argument, between the application and the error
    // provider. The other values are fetched at the moment of the call, so one factory can build
    // many view models, each with its own handle.
    return new GetOtpViewModel(applicationProvider.get(), handle, apiErrorProvider.get(), verifyUseCaseProvider.get(), requestOtpUseCaseProvider.get(), schedulersFacadeProvider.get());
  }
}
