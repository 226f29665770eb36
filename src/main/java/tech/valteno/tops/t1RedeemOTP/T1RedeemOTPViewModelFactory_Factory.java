/*
 * Produces T1RedeemOTPViewModelFactory objects for Dagger. The factory keeps five providers
 * (Moshi, the initial verification use case, the verify use case, the T1 point redeem use case and
 * the schedulers facade). get() resolves all five in that order and hands them to newInstance,
 * which calls the view model factory's constructor. Nothing is resolved when the factory itself is
 * built.
 */
package tech.valteno.tops.t1RedeemOTP;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.checkout.usecase.RedeemT1PointUseCase;
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase;
import tech.valteno.tops.t1RedeemOTP.usecase.VerifyRedeemPointsUseCase;

/**
 * Dagger-generated factory for {@link T1RedeemOTPViewModelFactory}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class T1RedeemOTPViewModelFactory_Factory implements Factory<T1RedeemOTPViewModelFactory> {
  /**
   * Providers are held instead of their values, so building this factory stays cheap, and each
   * get() resolves afresh from the bindings.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<RedeemPointsInitialVerificationUseCase> redeemPointsInitialVerificationUseCaseProvider;

  private final Provider<VerifyRedeemPointsUseCase> verifyRedeemPointsUseCaseProvider;

  private final Provider<RedeemT1PointUseCase> redeemT1PointUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Stores providers as given without null checks; a null one fails only when get() runs.
   */
  public T1RedeemOTPViewModelFactory_Factory(Provider<Moshi> moshiProvider,
      Provider<RedeemPointsInitialVerificationUseCase> redeemPointsInitialVerificationUseCaseProvider,
      Provider<VerifyRedeemPointsUseCase> verifyRedeemPointsUseCaseProvider,
      Provider<RedeemT1PointUseCase> redeemT1PointUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.moshiProvider = moshiProvider;
    this.redeemPointsInitialVerificationUseCaseProvider = redeemPointsInitialVerificationUseCaseProvider;
    this.verifyRedeemPointsUseCaseProvider = verifyRedeemPointsUseCaseProvider;
    this.redeemT1PointUseCaseProvider = redeemT1PointUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public T1RedeemOTPViewModelFactory get() {
    // Arguments are evaluated left to right, so the Moshi provider is asked first. A provider that
    // throws stops the call before later providers are asked and before any view model factory
    // exists.
    return newInstance(moshiProvider.get(), redeemPointsInitialVerificationUseCaseProvider.get(), verifyRedeemPointsUseCaseProvider.get(), redeemT1PointUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static T1RedeemOTPViewModelFactory_Factory create(Provider<Moshi> moshiProvider,
      Provider<RedeemPointsInitialVerificationUseCase> redeemPointsInitialVerificationUseCaseProvider,
      Provider<VerifyRedeemPointsUseCase> verifyRedeemPointsUseCaseProvider,
      Provider<RedeemT1PointUseCase> redeemT1PointUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new T1RedeemOTPViewModelFactory_Factory(moshiProvider, redeemPointsInitialVerificationUseCaseProvider, verifyRedeemPointsUseCaseProvider, redeemT1PointUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Lets callers holding already resolved dependencies build the view model factory without
   * providers; the argument order mirrors the constructor.
   */
  public static T1RedeemOTPViewModelFactory newInstance(Moshi moshi,
      RedeemPointsInitialVerificationUseCase redeemPointsInitialVerificationUseCase,
      VerifyRedeemPointsUseCase verifyRedeemPointsUseCase,
      RedeemT1PointUseCase redeemT1PointUseCase, SchedulersFacade schedulersFacade) {
    return new T1RedeemOTPViewModelFactory(moshi, redeemPointsInitialVerificationUseCase, verifyRedeemPointsUseCase, redeemT1PointUseCase, schedulersFacade);
  }
}
