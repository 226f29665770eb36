/*
 * Produces OtpViewModel_AssistedFactory instances wired to eleven providers. They cover the
 * application, several token, consent, profile and OTP use cases, preferences, token management,
 * API errors and schedulers. Unlike the other factories here, get() passes the Provider objects
 * themselves rather than their resolved values. As a result, no dependency is resolved when the
 * assisted factory is built. Any resolution happens only where OtpViewModel_AssistedFactory calls
 * get() on those providers.
 */
package tech.valteno.t1p_sdk.enter_otp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase;
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase;
import tech.valteno.t1p_sdk.enter_otp.usecase.GetConsentContentUseCase;
import tech.valteno.t1p_sdk.enter_otp.usecase.GetProfileUseCase;
import tech.valteno.t1p_sdk.enter_otp.usecase.RequestOtpUseCase;
import tech.valteno.t1p_sdk.enter_otp.usecase.VerifyOtpUseCase;

public final class OtpViewModel_AssistedFactory_Factory implements Factory<OtpViewModel_AssistedFactory> {
  /**
   * The constructor stores each provider field below unchanged, and get() later forwards it to the
   * assisted factory still unresolved.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateTokenUseCase> updateTokenUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  private final Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<T1PTokenManagementProvider> tokenManagementProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * The parameter order here must match create and newInstance. Every provider has a distinct type
   * argument, so passing a pair in swapped order fails to compile instead of silently miswiring.
   */
  public OtpViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.updateTokenUseCaseProvider = updateTokenUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.getConsentContentUseCaseProvider = getConsentContentUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.tokenManagementProvider = tokenManagementProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public OtpViewModel_AssistedFactory get() {
    // Forwards the providers, not their get() results. Building the assisted factory therefore
    // triggers no dependency lookups, and a dependency that cannot be resolved does not fail here.
    return newInstance(applicationProvider, updateTokenUseCaseProvider, preferenceProvider, getConsentContentUseCaseProvider, getProfileUseCaseProvider, requestOtpUseCaseProvider, verifyOtpUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Static alternative to the constructor; it resolves nothing and wraps the same eleven providers
   * in a new factory.
   */
  public static OtpViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new OtpViewModel_AssistedFactory_Factory(applicationProvider, updateTokenUseCaseProvider, preferenceProvider, getConsentContentUseCaseProvider, getProfileUseCaseProvider, requestOtpUseCaseProvider, verifyOtpUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Builds the assisted factory directly from providers supplied by the caller, bypassing this
   * class's fields. Each call returns a new OtpViewModel_AssistedFactory.
   */
  public static OtpViewModel_AssistedFactory newInstance(Provider<Application> applicationProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    // Each provider is passed by position, so this list must follow the order of the constructor's
    // parameters.
    return new OtpViewModel_AssistedFactory(applicationProvider, updateTokenUseCaseProvider, preferenceProvider, getConsentContentUseCaseProvider, getProfileUseCaseProvider, requestOtpUseCaseProvider, verifyOtpUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulersFacadeProvider);
  }
}
