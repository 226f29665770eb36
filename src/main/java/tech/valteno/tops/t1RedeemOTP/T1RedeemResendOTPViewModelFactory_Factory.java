/*
 * Produces T1RedeemResendOTPViewModelFactory objects from two providers, the initial verification
 * use case and the schedulers facade. Unlike the OTP screen's factory, it needs no Moshi and no
 * verify or redeem use cases.
 */
package tech.valteno.tops.t1RedeemOTP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase;

/**
 * Dagger-generated factory for {@link T1RedeemResendOTPViewModelFactory}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class T1RedeemResendOTPViewModelFactory_Factory implements Factory<T1RedeemResendOTPViewModelFactory> {
  private final Provider<RedeemPointsInitialVerificationUseCase> redeemPointsInitialVerificationUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public T1RedeemResendOTPViewModelFactory_Factory(
      Provider<RedeemPointsInitialVerificationUseCase> redeemPointsInitialVerificationUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.redeemPointsInitialVerificationUseCaseProvider = redeemPointsInitialVerificationUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public T1RedeemResendOTPViewModelFactory get() {
    // Resolves both providers on every call, use case first, so each returned view model factory
    // holds whatever instances those bindings hand out at that moment.
    return newInstance(redeemPointsInitialVerificationUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static T1RedeemResendOTPViewModelFactory_Factory create(
      Provider<RedeemPointsInitialVerificationUseCase> redeemPointsInitialVerificationUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new T1RedeemResendOTPViewModelFactory_Factory(redeemPointsInitialVerificationUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Direct construction path for callers with resolved dependencies; no null checks happen here,
   * so a null argument reaches the view model factory constructor as passed.
   */
  public static T1RedeemResendOTPViewModelFactory newInstance(
      RedeemPointsInitialVerificationUseCase redeemPointsInitialVerificationUseCase,
      SchedulersFacade schedulersFacade) {
    return new T1RedeemResendOTPViewModelFactory(redeemPointsInitialVerificationUseCase, schedulersFacade);
  }
}
