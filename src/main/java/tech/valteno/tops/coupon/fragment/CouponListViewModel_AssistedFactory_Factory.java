/*
 * Supplies CouponListViewModel_AssistedFactory objects, building a new one on each get(). Unlike
 * most factories here, get() hands the four Providers themselves to the constructor instead of
 * their values. The data source factory, analytics use case, analytics provider and schedulers are
 * therefore resolved later, when the assisted factory creates a view model, and again for every
 * view model it creates.
 */
package tech.valteno.tops.coupon.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.CouponDetailAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.coupon.datasource.CouponDataSourceFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListViewModel_AssistedFactory_Factory implements Factory<CouponListViewModel_AssistedFactory> {
  // These providers are held only to be passed on; get() is never called on them in this class.
  private final Provider<CouponDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<CouponDetailAnalyticEventUseCase> detailAnalyticEventUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public CouponListViewModel_AssistedFactory_Factory(
      Provider<CouponDataSourceFactory> dataSourceFactoryProvider,
      Provider<CouponDetailAnalyticEventUseCase> detailAnalyticEventUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.detailAnalyticEventUseCaseProvider = detailAnalyticEventUseCaseProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public CouponListViewModel_AssistedFactory get() {
    // Does not resolve any dependency, so a failing or null dependency surfaces only when the
    // assisted factory's create is called, not here.
    return newInstance(dataSourceFactoryProvider, detailAnalyticEventUseCaseProvider, analyticsProviderProvider, schedulersFacadeProvider);
  }

  public static CouponListViewModel_AssistedFactory_Factory create(
      Provider<CouponDataSourceFactory> dataSourceFactoryProvider,
      Provider<CouponDetailAnalyticEventUseCase> detailAnalyticEventUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CouponListViewModel_AssistedFactory_Factory(dataSourceFactoryProvider, detailAnalyticEventUseCaseProvider, analyticsProviderProvider, schedulersFacadeProvider);
  }

  // Static constructor helper that takes the same four providers; it lets a caller obtain an
  // assisted factory without first building this Factory object.
  public static CouponListViewModel_AssistedFactory newInstance(
      Provider<CouponDataSourceFactory> dataSourceFactoryProvider,
      Provider<CouponDetailAnalyticEventUseCase> detailAnalyticEventUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CouponListViewModel_AssistedFactory(dataSourceFactoryProvider, detailAnalyticEventUseCaseProvider, analyticsProviderProvider, schedulersFacadeProvider);
  }
}
