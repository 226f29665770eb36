/*
 * Builds PinViewModel_AssistedFactory objects for Dagger from ten dependency providers: the
 * application, preferences, three use cases from enter_pin.usecase, two from base.usecase, token
 * management, API error mapping and schedulers. Unlike a plain factory, it never calls get() on
 * these providers. It passes the Provider objects themselves to the assisted factory, so no
 * dependency is resolved when the assisted factory is built. Resolution happens only where
 * PinViewModel_AssistedFactory later calls get(). The constructor, create and newInstance all take
 * the ten providers in one fixed order, which has to match the order of
 * PinViewModel_AssistedFactory's constructor parameters.
 */
package tech.valteno.t1p_sdk.enter_pin;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase;
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase;
import tech.valteno.t1p_sdk.enter_pin.usecase.GetConsentContentUseCase;
import tech.valteno.t1p_sdk.enter_pin.usecase.GetProfileUseCase;
import tech.valteno.t1p_sdk.enter_pin.usecase.VerifyPinUseCase;

/**
 * Each field holds a Provider rather than a value, and each is kept as given for the life of this
 * factory.
 */
public final class PinViewModel_AssistedFactory_Factory implements Factory<PinViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UpdateTokenUseCase> updateTokenUseCaseProvider;

  private final Provider<VerifyPinUseCase> verifyPinUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<T1PTokenManagementProvider> tokenManagementProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public PinViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<VerifyPinUseCase> verifyPinUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.preferenceProvider = preferenceProvider;
    this.getConsentContentUseCaseProvider = getConsentContentUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateTokenUseCaseProvider = updateTokenUseCaseProvider;
    this.verifyPinUseCaseProvider = verifyPinUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.tokenManagementProvider = tokenManagementProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Returns a new assisted factory on every call because nothing is cached here. Any sharing of
   * one instance must come from how the component binds or scopes this factory.
   */
  @Override
  public PinViewModel_AssistedFactory get() {
    // The stored providers are forwarded without calling get(), so building the assisted factory
    // succeeds even if some dependency could not be created yet. Any such failure surfaces later,
    // when the assisted factory resolves that provider.
    return newInstance(applicationProvider, preferenceProvider, getConsentContentUseCaseProvider, getProfileUseCaseProvider, updateTokenUseCaseProvider, verifyPinUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking its arguments in the same order.
   * Swapping two providers of the same type would compile but wire the wrong dependency.
   */
  public static PinViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<VerifyPinUseCase> verifyPinUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new PinViewModel_AssistedFactory_Factory(applicationProvider, preferenceProvider, getConsentContentUseCaseProvider, getProfileUseCaseProvider, updateTokenUseCaseProvider, verifyPinUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Because every parameter is a Provider, this method fetches nothing. It only wraps the ten
   * providers in a new PinViewModel_AssistedFactory.
   */
  public static PinViewModel_AssistedFactory newInstance(Provider<Application> applicationProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<GetConsentContentUseCase> getConsentContentUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateTokenUseCase> updateTokenUseCaseProvider,
      Provider<VerifyPinUseCase> verifyPinUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new PinViewModel_AssistedFactory(applicationProvider, preferenceProvider, getConsentContentUseCaseProvider, getProfileUseCaseProvider, updateTokenUseCaseProvider, verifyPinUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulersFacadeProvider);
  }
}
