/*
 * Builds the VerifyOtpViewModel_AssistedFactory itself. Unlike the use-case factories beside it,
 * get passes the four Provider objects through instead of their values, so nothing is resolved
 * when the assisted factory is made. The application, error provider, OTP use case and schedulers
 * are fetched only later, each time that assisted factory's create builds a ViewModel.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.recovery_verify_otp.usecase.UpdateMobileOtpUseCase;

public final class VerifyOtpViewModel_AssistedFactory_Factory implements Factory<VerifyOtpViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<UpdateMobileOtpUseCase> updateMobileOtpUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public VerifyOtpViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<UpdateMobileOtpUseCase> updateMobileOtpUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.updateMobileOtpUseCaseProvider = updateMobileOtpUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public VerifyOtpViewModel_AssistedFactory get() {
    // Calling get on the providers here would fix one set of dependencies into the assisted
    // factory for its whole life. Passing the providers instead lets each ViewModel get values
    // resolved at its own creation.
    return newInstance(applicationProvider, apiErrorProvider, updateMobileOtpUseCaseProvider, schedulersFacadeProvider);
  }

  public static VerifyOtpViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<UpdateMobileOtpUseCase> updateMobileOtpUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyOtpViewModel_AssistedFactory_Factory(applicationProvider, apiErrorProvider, updateMobileOtpUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Takes the same four providers in the same order as the VerifyOtpViewModel_AssistedFactory
   * constructor. If that constructor's parameters change, this method, create and the constructor
   * here must change with it. Each Provider has a distinct type argument, so a swapped argument
   * fails to compile instead of failing at run time.
   */
  public static VerifyOtpViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider, Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<UpdateMobileOtpUseCase> updateMobileOtpUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyOtpViewModel_AssistedFactory(applicationProvider, apiErrorProvider, updateMobileOtpUseCaseProvider, schedulersFacadeProvider);
  }
}
