/*
 * Builds T1PointRedemptionViewModelFactory objects from seven dependencies. Five are use cases:
 * loading T1 point-redemption info, removing every applied T1 point, redeeming points, the initial
 * redemption verification and T1 redemption analytics. The other two are the schedulers facade and
 * a T1 API error provider. get() resolves all seven providers in declaration order and passes the
 * results to newInstance, which calls the constructor directly. Nothing is cached, so each get()
 * produces a separate factory.
 */
package tech.valteno.tops.checkout.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.T1RedeemAnalyticsEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider;
import tech.valteno.tops.cart.usecase.GetT1PointRedemptionInfoUseCase;
import tech.valteno.tops.checkout.usecase.RedeemT1PointUseCase;
import tech.valteno.tops.checkout.usecase.RemoveAllAppliedT1PointsUseCase;
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase;

/**
 * Both metadata annotations are empty: the binding is unscoped, and no constructor dependency
 * carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class T1PointRedemptionViewModelFactory_Factory implements Factory<T1PointRedemptionViewModelFactory> {
  // Each field is a Provider, so the dependencies are resolved on each get() instead of once when
  // this wrapper is built.
  private final Provider<GetT1PointRedemptionInfoUseCase> getInfoUseCaseProvider;

  private final Provider<RemoveAllAppliedT1PointsUseCase> removeAllAppliedUseCaseProvider;

  private final Provider<RedeemT1PointUseCase> redeemUseCaseProvider;

  private final Provider<RedeemPointsInitialVerificationUseCase> verificationUseCaseProvider;

  private final Provider<T1RedeemAnalyticsEventUseCase> analyticsUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<TopsT1APIErrorProvider> apiErrorProviderProvider;

  public T1PointRedemptionViewModelFactory_Factory(
      Provider<GetT1PointRedemptionInfoUseCase> getInfoUseCaseProvider,
      Provider<RemoveAllAppliedT1PointsUseCase> removeAllAppliedUseCaseProvider,
      Provider<RedeemT1PointUseCase> redeemUseCaseProvider,
      Provider<RedeemPointsInitialVerificationUseCase> verificationUseCaseProvider,
      Provider<T1RedeemAnalyticsEventUseCase> analyticsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<TopsT1APIErrorProvider> apiErrorProviderProvider) {
    // The seven arguments are stored unchanged; none is resolved until get().
    this.getInfoUseCaseProvider = getInfoUseCaseProvider;
    this.removeAllAppliedUseCaseProvider = removeAllAppliedUseCaseProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.apiErrorProviderProvider = apiErrorProviderProvider;
  }

  @Override
  public T1PointRedemptionViewModelFactory get() {
    // A provider that throws aborts the call before the constructor runs, and the providers after
    // it in the list are not called.
    return newInstance(getInfoUseCaseProvider.get(), removeAllAppliedUseCaseProvider.get(), redeemUseCaseProvider.get(), verificationUseCaseProvider.get(), analyticsUseCaseProvider.get(), schedulersFacadeProvider.get(), apiErrorProviderProvider.get());
  }

  // Static counterpart of the constructor, returning a new wrapper on every call.
  public static T1PointRedemptionViewModelFactory_Factory create(
      Provider<GetT1PointRedemptionInfoUseCase> getInfoUseCaseProvider,
      Provider<RemoveAllAppliedT1PointsUseCase> removeAllAppliedUseCaseProvider,
      Provider<RedeemT1PointUseCase> redeemUseCaseProvider,
      Provider<RedeemPointsInitialVerificationUseCase> verificationUseCaseProvider,
      Provider<T1RedeemAnalyticsEventUseCase> analyticsUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<TopsT1APIErrorProvider> apiErrorProviderProvider) {
    return new T1PointRedemptionViewModelFactory_Factory(getInfoUseCaseProvider, removeAllAppliedUseCaseProvider, redeemUseCaseProvider, verificationUseCaseProvider, analyticsUseCaseProvider, schedulersFacadeProvider, apiErrorProviderProvider);
  }

  // Public and static, so a caller that already holds the seven values can build the factory
  // without providers. The argument order must follow the constructor's parameter order.
  public static T1PointRedemptionViewModelFactory newInstance(
      GetT1PointRedemptionInfoUseCase getInfoUseCase,
      RemoveAllAppliedT1PointsUseCase removeAllAppliedUseCase,
      RedeemT1PointUseCase redeemUseCase,
      RedeemPointsInitialVerificationUseCase verificationUseCase,
      T1RedeemAnalyticsEventUseCase analyticsUseCase, SchedulersFacade schedulersFacade,
      TopsT1APIErrorProvider apiErrorProvider) {
    return new T1PointRedemptionViewModelFactory(getInfoUseCase, removeAllAppliedUseCase, redeemUseCase, verificationUseCase, analyticsUseCase, schedulersFacade, apiErrorProvider);
  }
}
