/*
 * Produces the RedemptionOtpViewModel_AssistedFactory that builds redemption OTP ViewModels. get
 * hands over seven Provider objects without calling get on any of them. As a result, the
 * application, the select-verify and verify use cases, the refresh-token use case, token
 * management, API error handling and schedulers are all looked up later inside the assisted
 * factory, not when this factory runs. create and newInstance take the same seven providers in the
 * same order.
 */
package tech.valteno.t1p_sdk.redemption_otp;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.t1p_sdk.base.T1PSchedulersFacade;
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider;
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;
import tech.valteno.t1p_sdk.base.usecase.RedemptionSelectVerifyUseCase;
import tech.valteno.t1p_sdk.base.usecase.RedemptionVerifyUseCase;
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase;

public final class RedemptionOtpViewModel_AssistedFactory_Factory implements Factory<RedemptionOtpViewModel_AssistedFactory> {
  /**
   * None of the seven providers is read in this class; they are only stored and forwarded.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider;

  private final Provider<RedemptionVerifyUseCase> verifyUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<T1PTokenManagementProvider> tokenManagementProvider;

  private final Provider<T1PAPIErrorProvider> apiErrorProvider;

  private final Provider<T1PSchedulersFacade> schedulersFacadeProvider;

  public RedemptionOtpViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<RedemptionVerifyUseCase> verifyUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.selectVerifyUseCaseProvider = selectVerifyUseCaseProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.tokenManagementProvider = tokenManagementProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public RedemptionOtpViewModel_AssistedFactory get() {
    // The seven arguments follow the assisted factory's constructor order exactly. Each Provider
    // has a different type argument, so swapping two of them, such as the select-verify and verify
    // use cases, fails to compile.
    return newInstance(applicationProvider, selectVerifyUseCaseProvider, verifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  public static RedemptionOtpViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<RedemptionVerifyUseCase> verifyUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new RedemptionOtpViewModel_AssistedFactory_Factory(applicationProvider, selectVerifyUseCaseProvider, verifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Static so code holding the providers can build the assisted factory without an instance of
   * this class. The constructor is called directly with no null checks, so a null provider is
   * passed along unchanged. Changing the assisted factory's constructor means updating this
   * signature, create and the constructor here together.
   */
  public static RedemptionOtpViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<RedemptionSelectVerifyUseCase> selectVerifyUseCaseProvider,
      Provider<RedemptionVerifyUseCase> verifyUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider,
      Provider<T1PAPIErrorProvider> apiErrorProvider,
      Provider<T1PSchedulersFacade> schedulersFacadeProvider) {
    return new RedemptionOtpViewModel_AssistedFactory(applicationProvider, selectVerifyUseCaseProvider, verifyUseCaseProvider, refreshTokenUseCaseProvider, tokenManagementProvider, apiErrorProvider, schedulersFacadeProvider);
  }
}
