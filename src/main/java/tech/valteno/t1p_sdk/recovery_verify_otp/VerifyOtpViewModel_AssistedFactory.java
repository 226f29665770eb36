/*
 * Implements VerifyOtpViewModel.Factory so a VerifyOtpViewModel can be built from a
 * SavedStateHandle the caller supplies at creation time. Its other four dependencies come from
 * injected providers. The handle is a per-call argument, while everything else is resolved from
 * the providers inside create.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.recovery_verify_otp.usecase.UpdateMobileOtpUseCase;

public final class VerifyOtpViewModel_AssistedFactory implements VerifyOtpViewModel.Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<UpdateMobileOtpUseCase> updateMobileOtpUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  @Inject
  public VerifyOtpViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<UpdateMobileOtpUseCase> updateMobileOtpUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.updateMobileOtpUseCaseProvider = updateMobileOtpUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public VerifyOtpViewModel create(SavedStateHandle handle) {
    // Every create call reads all four providers afresh and passes the values in constructor
    // order: application, handle, API error provider, OTP use case, schedulers.
    return new VerifyOtpViewModel(applicationProvider.get(), handle, apiErrorProvider.get(), updateMobileOtpUseCaseProvider.get(), schedulersFacadeProvider.get());
  }
}
