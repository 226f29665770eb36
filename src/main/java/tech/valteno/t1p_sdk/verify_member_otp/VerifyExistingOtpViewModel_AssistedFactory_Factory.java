/*
 * Supplies VerifyExistingOtpViewModel_AssistedFactory instances to the dependency graph. It stores
 * seven Providers, one for each dependency the assisted factory needs. get() passes those Provider
 * objects themselves, not values taken from them, to the static newInstance, which calls the
 * assisted factory's constructor. No dependency is resolved here, so nothing such as the
 * Application or a use case is created when this factory runs.
 */
package tech.valteno.t1p_sdk.verify_member_otp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase;
import tech.valteno.t1p_sdk.verify_member_otp.usecase.AuthenRequestOtpUseCase;
import tech.valteno.t1p_sdk.verify_member_otp.usecase.AuthenticateOtpUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyExistingOtpViewModel_AssistedFactory_Factory implements Factory<VerifyExistingOtpViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateTokenUseCase> updateTokenUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  private final Provider<AuthenRequestOtpUseCase> authenRequestOtpUseCaseProvider;

  private final Provider<AuthenticateOtpUseCase> authenticateOtpUseCaseProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  // Argument order is the order that newInstance and the assisted factory's constructor expect:
  // application, token update use case, preferences, OTP request use case, OTP authentication use
  // case, API error provider, schedulers facade. All seven Provider types differ, so a swap fails
  // to compile rather than passing silently, but any reordering must still be mirrored in create
  // and newInstance.
  public VerifyExistingOtpViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<AuthenRequestOtpUseCase> authenRequestOtpUseCaseProvider,
      Provider<AuthenticateOtpUseCase> authenticateOtpUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.updateTokenUseCaseProvider = updateTokenUseCaseProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
    this.authenRequestOtpUseCaseProvider = authenRequestOtpUseCaseProvider;
    this.authenticateOtpUseCaseProvider = authenticateOtpUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public VerifyExistingOtpViewModel_AssistedFactory get() {
    // Every call builds a new assisted factory object, yet all of them share the same seven
    // Provider objects held by this instance.
    return newInstance(applicationProvider, updateTokenUseCaseProvider, preferenceProviderProvider, authenRequestOtpUseCaseProvider, authenticateOtpUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  // This static entry only wraps the seven Providers and resolves none of them.
  public static VerifyExistingOtpViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<AuthenRequestOtpUseCase> authenRequestOtpUseCaseProvider,
      Provider<AuthenticateOtpUseCase> authenticateOtpUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyExistingOtpViewModel_AssistedFactory_Factory(applicationProvider, updateTokenUseCaseProvider, preferenceProviderProvider, authenRequestOtpUseCaseProvider, authenticateOtpUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  // Takes Providers rather than values, which leaves the moment each dependency is pulled to the
  // assisted factory. Callers can reach it directly without creating this class.
  public static VerifyExistingOtpViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<PreferenceProvider> preferenceProviderProvider,
      Provider<AuthenRequestOtpUseCase> authenRequestOtpUseCaseProvider,
      Provider<AuthenticateOtpUseCase> authenticateOtpUseCaseProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new VerifyExistingOtpViewModel_AssistedFactory(applicationProvider, updateTokenUseCaseProvider, preferenceProviderProvider, authenRequestOtpUseCaseProvider, authenticateOtpUseCaseProvider, apiErrorProvider, schedulersFacadeProvider);
  }
}
