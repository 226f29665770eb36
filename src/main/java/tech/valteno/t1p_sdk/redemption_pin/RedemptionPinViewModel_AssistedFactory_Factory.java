/*
 * Builds RedemptionPinViewModel_AssistedFactory objects for Dagger. The seven providers given to
 * the constructor are stored as they are and forwarded as Provider objects, not as the values they
 * supply, so get() resolves no dependency on its own. get() and create() both end in plain
 * construction, with newInstance being the static path that builds the assisted factory from
 * providers a caller already has.
 */
package tech.valteno.t1p_sdk.redemption_pin;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;
import tech.valteno.t1p_sdk.base.usecase.RedemptionSelectVerifyUseCase;
import tech.valteno.t1p_sdk.base.usecase.RedemptionVerifyUseCase;
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase;

public final class RedemptionPinViewModel_AssistedFactory_Factory implements Factory<RedemptionPinViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider;

  private final Provider<RedemptionVerifyUseCase> verifyUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<T1PTokenManagementProvider> tokenManagementProviderProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProviderProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * Stores the providers only; nothing is requested from them at this point.
   */
  public RedemptionPinViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<RedemptionVerifyUseCase> verifyUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProviderProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.selectVerifyUseCaseProvider = selectVerifyUseCaseProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.tokenManagementProviderProvider = tokenManagementProviderProvider;
    this.apiErrorProviderProvider = apiErrorProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Returns a newly built assisted factory on each call rather than a cached one; because the
   * providers are forwarded, every assisted factory from here holds the same seven provider
   * objects.
   */
  @Override
  public RedemptionPinViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, selectVerifyUseCaseProvider, verifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProviderProvider, apiErrorProviderProvider, schedulersFacadeProvider);
  }

  /**
   * Static equivalent of the constructor that keeps no state between calls and yields a new
   * factory each time.
   */
  public static RedemptionPinViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<RedemptionVerifyUseCase> verifyUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProviderProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new RedemptionPinViewModel_AssistedFactory_Factory(applicationProvider, selectVerifyUseCaseProvider, verifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProviderProvider, apiErrorProviderProvider, schedulersFacadeProvider);
  }

  /**
   * The parameter types are all distinct Provider types, so swapping two arguments here or in
   * get() is caught at compile time rather than mis-wiring a dependency.
   */
  public static RedemptionPinViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<RedemptionVerifyUseCase> verifyUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProviderProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new RedemptionPinViewModel_AssistedFactory(applicationProvider, selectVerifyUseCaseProvider, verifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProviderProvider, apiErrorProviderProvider, schedulersFacadeProvider);
  }
}
