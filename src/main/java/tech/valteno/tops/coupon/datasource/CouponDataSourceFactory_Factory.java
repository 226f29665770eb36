/*
 * Builds a CouponDataSourceFactory from a LoadCouponUseCase, a CouponListAnalyticEventUseCase and
 * the SchedulersFacade. get() resolves the three providers and hands the results to newInstance,
 * which calls the constructor with the arguments in that same order. No scope is declared, so each
 * get() returns a new CouponDataSourceFactory object.
 */
package tech.valteno.tops.coupon.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.CouponListAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.coupon.usecase.LoadCouponUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponDataSourceFactory_Factory implements Factory<CouponDataSourceFactory> {
  // Providers are kept instead of values so that dependencies are looked up at each get(), not
  // when this factory is created.
  private final Provider<LoadCouponUseCase> loadCouponUseCaseProvider;

  private final Provider<CouponListAnalyticEventUseCase> couponListAnalyticEventUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public CouponDataSourceFactory_Factory(Provider<LoadCouponUseCase> loadCouponUseCaseProvider,
      Provider<CouponListAnalyticEventUseCase> couponListAnalyticEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadCouponUseCaseProvider = loadCouponUseCaseProvider;
    this.couponListAnalyticEventUseCaseProvider = couponListAnalyticEventUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public CouponDataSourceFactory get() {
    // The providers are called left to right, in constructor order, on every call. Any cost or
    // exception they raise therefore falls on get(), never on construction.
    return newInstance(loadCouponUseCaseProvider.get(), couponListAnalyticEventUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static CouponDataSourceFactory_Factory create(
      Provider<LoadCouponUseCase> loadCouponUseCaseProvider,
      Provider<CouponListAnalyticEventUseCase> couponListAnalyticEventUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CouponDataSourceFactory_Factory(loadCouponUseCaseProvider, couponListAnalyticEventUseCaseProvider, schedulersFacadeProvider);
  }

  // Static, so it can also build the object from values already in hand. Its parameter order must
  // match the CouponDataSourceFactory constructor.
  public static CouponDataSourceFactory newInstance(LoadCouponUseCase loadCouponUseCase,
      CouponListAnalyticEventUseCase couponListAnalyticEventUseCase,
      SchedulersFacade schedulersFacade) {
    return new CouponDataSourceFactory(loadCouponUseCase, couponListAnalyticEventUseCase, schedulersFacade);
  }
}
