/*
 * Creates GetOtpViewModel_AssistedFactory objects from five providers. get() and newInstance pass
 * the Provider objects on without resolving them. The assisted factory calls get() on them only
 * when it builds a view model, so no application, use case, error provider or schedulers instance
 * is fetched here.
 */
package tech.valteno.t1p_sdk.recovery_getotp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.recovery_getotp.usecase.GetOtpRequestOtpUseCase;
import tech.valteno.t1p_sdk.recovery_getotp.usecase.GetOtpVerifyUseCase;

public final class GetOtpViewModel_AssistedFactory_Factory implements Factory<GetOtpViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<GetOtpVerifyUseCase> verifyUseCaseProvider;

  private final Provider<GetOtpRequestOtpUseCase> requestOtpUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * Keeps the five providers so that every get() call can reuse them.
   */
  public GetOtpViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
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
  public GetOtpViewModel_AssistedFactory get() {
    // Each call returns a separate assisted factory that holds these same provider references.
    // Whether those factories share dependency instances therefore depends on what each provider
    // returns.
    return newInstance(applicationProvider, apiErrorProvider, verifyUseCaseProvider, requestOtpUseCaseProvider, schedulersFacadeProvider);
  }

  public static GetOtpViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<GetOtpVerifyUseCase> verifyUseCaseProvider,
      Provider<GetOtpRequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    // Static wrapper for wiring into other providers. newInstance is the shortcut when a caller
    // needs just one assisted factory.
    return new GetOtpViewModel_AssistedFactory_Factory(applicationProvider, apiErrorProvider, verifyUseCaseProvider, requestOtpUseCaseProvider, schedulersFacadeProvider);
  }

  public static GetOtpViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider, Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<GetOtpVerifyUseCase> verifyUseCaseProvider,
      Provider<GetOtpRequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    // Passes the arguments in the order the assisted factory's injectable constructor declares
    // them.
    return new GetOtpViewModel_AssistedFactory(applicationProvider, apiErrorProvider, verifyUseCaseProvider, requestOtpUseCaseProvider, schedulersFacadeProvider);
  }
}
