/*
 * Supplies ConsentPDPAViewModel_AssistedFactory objects to the Dagger graph from six providers:
 * application, consent-update use case, schedulers facade, token management, API error provider
 * and refresh-token use case. Unlike most factories here, get() passes the Provider objects
 * themselves, not their values, so nothing is resolved when the assisted factory is built.
 * Resolving them is left to the assisted factory. create() wraps the providers in a new factory,
 * and newInstance() builds the assisted factory directly from providers the caller already holds.
 */
package tech.valteno.t1p_sdk.consent_pdpa;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase;
import tech.valteno.t1p_sdk.consent_pdpa.usecase.UpdateConsentUseCase;

public final class ConsentPDPAViewModel_AssistedFactory_Factory implements Factory<ConsentPDPAViewModel_AssistedFactory> {
  /**
   * The six providers are held for this factory's lifetime, and every assisted factory it builds
   * receives these same provider instances.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateConsentUseCase> updateConsentUseCaseProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  private final Provider<T1PTokenManagementProvider> tokenManagementProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  /**
   * The parameter order here must match the order used by get(), create() and newInstance(). All
   * six are passed by position.
   */
  public ConsentPDPAViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.tokenManagementProvider = tokenManagementProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  @Override
  public ConsentPDPAViewModel_AssistedFactory get() {
    // No provider.get() call happens here. Each call returns a new assisted factory that wraps the
    // same six providers.
    return newInstance(applicationProvider, updateConsentUseCaseProvider, schedulersFacadeProvider, tokenManagementProvider, apiErrorProvider, refreshTokenUseCaseProvider);
  }

  public static ConsentPDPAViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new ConsentPDPAViewModel_AssistedFactory_Factory(applicationProvider, updateConsentUseCaseProvider, schedulersFacadeProvider, tokenManagementProvider, apiErrorProvider, refreshTokenUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the six providers. It never calls get() on them and
   * does no null check.
   */
  public static ConsentPDPAViewModel_AssistedFactory newInstance(Provider<Application> applicationProvider,
      Provider<UpdateConsentUseCase> updateConsentUseCaseProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new ConsentPDPAViewModel_AssistedFactory(applicationProvider, updateConsentUseCaseProvider, schedulersFacadeProvider, tokenManagementProvider, apiErrorProvider, refreshTokenUseCaseProvider);
  }
}
