/*
 * Builds RedemptionPasswordViewModel_AssistedFactory objects for Dagger. The seven providers
 * received at construction are kept unchanged and passed on as Provider objects rather than
 * resolved values, so get() obtains no dependency itself. The constructor and create() only store
 * the providers, and newInstance is the single static path that performs the actual construction,
 * reached from get() and usable directly by callers that already hold the providers.
 */
package tech.valteno.t1p_sdk.redemption_password;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;
import tech.valteno.t1p_sdk.base.usecase.RedemptionSelectVerifyUseCase;
import tech.valteno.t1p_sdk.base.usecase.RedemptionVerifyUseCase;
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase;

public final class RedemptionPasswordViewModel_AssistedFactory_Factory implements Factory<RedemptionPasswordViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider;

  private final Provider<RedemptionVerifyUseCase> verifyUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<T1PTokenManagementProvider> tokenManagementProviderProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProviderProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  /**
   * Only stores the providers; no dependency is obtained while this factory is being built.
   */
  public RedemptionPasswordViewModel_AssistedFactory_Factory(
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
   * Builds a new assisted factory on every call instead of caching one, and hands over the
   * providers themselves, so all assisted factories made here share the same seven provider
   * objects.
   */
  @Override
  public RedemptionPasswordViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, selectVerifyUseCaseProvider, verifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProviderProvider, apiErrorProviderProvider, schedulersFacadeProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call and
   * keeps nothing between calls.
   */
  public static RedemptionPasswordViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<RedemptionVerifyUseCase> verifyUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProviderProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new RedemptionPasswordViewModel_AssistedFactory_Factory(applicationProvider, selectVerifyUseCaseProvider, verifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProviderProvider, apiErrorProviderProvider, schedulersFacadeProvider);
  }

  /**
   * Each of the seven parameters has a different Provider type, so a reordering here or in get()
   * fails to compile instead of silently passing one dependency in place of another.
   */
  public static RedemptionPasswordViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<RedemptionVerifyUseCase> verifyUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProviderProvider,
      Provider<T1PAPIErrorProvider> apiErrorProviderProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new RedemptionPasswordViewModel_AssistedFactory(applicationProvider, selectVerifyUseCaseProvider, verifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProviderProvider, apiErrorProviderProvider, schedulersFacadeProvider);
  }
}
