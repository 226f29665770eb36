/*
 * Supplies SignUpVerifyOtpViewModel_AssistedFactory objects to the object graph. Unlike the use
 * case factories, get() passes the six providers themselves to newInstance, not values read from
 * them. The application, API error provider, three OTP use cases and scheduler facade are
 * therefore not built when the assisted factory is made. Reading them is left to the assisted
 * factory that receives the providers.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.ConfirmExistUseCase;
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.ResendOtpUseCase;
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.VerifyOtpUseCase;

public final class SignUpVerifyOtpViewModel_AssistedFactory_Factory implements Factory<SignUpVerifyOtpViewModel_AssistedFactory> {
  /**
   * All six providers are stored unchanged and are never read within this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<ResendOtpUseCase> resendOtpUseCaseProvider;

  private final Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider;

  private final Provider<ConfirmExistUseCase> confirmExistUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * Only stores the providers, so building this factory creates none of the dependencies.
   */
  public SignUpVerifyOtpViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<ResendOtpUseCase> resendOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<ConfirmExistUseCase> confirmExistUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.resendOtpUseCaseProvider = resendOtpUseCaseProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.confirmExistUseCaseProvider = confirmExistUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public SignUpVerifyOtpViewModel_AssistedFactory get() {
    // No Provider.get() calls here: passing the providers keeps every dependency unresolved, and
    // each call returns a new assisted factory object.
    return newInstance(applicationProvider, apiErrorProvider, resendOtpUseCaseProvider, verifyOtpUseCaseProvider, confirmExistUseCaseProvider, schedulersFacadeProvider);
  }

  public static SignUpVerifyOtpViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<ResendOtpUseCase> resendOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<ConfirmExistUseCase> confirmExistUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new SignUpVerifyOtpViewModel_AssistedFactory_Factory(applicationProvider, apiErrorProvider, resendOtpUseCaseProvider, verifyOtpUseCaseProvider, confirmExistUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Takes providers rather than values and forwards them, in the same order, to the assisted
   * factory constructor.
   */
  public static SignUpVerifyOtpViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<ResendOtpUseCase> resendOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<ConfirmExistUseCase> confirmExistUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new SignUpVerifyOtpViewModel_AssistedFactory(applicationProvider, apiErrorProvider, resendOtpUseCaseProvider, verifyOtpUseCaseProvider, confirmExistUseCaseProvider, schedulersFacadeProvider);
  }
}
