/*
 * Creates CouponListViewModel instances by combining a SavedStateHandle given at call time with
 * four dependencies drawn from providers. The providers arrive through the Inject-annotated
 * constructor and are resolved only inside create, once per call. Each view model therefore gets
 * whatever each provider returns at that moment, not values fixed when this factory was built.
 */
package tech.valteno.tops.coupon.fragment;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.CouponDetailAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.coupon.datasource.CouponDataSourceFactory;

public final class CouponListViewModel_AssistedFactory implements CouponListViewModel.Factory {
  private final Provider<CouponDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<CouponDetailAnalyticEventUseCase> detailAnalyticEventUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  @Inject
  public CouponListViewModel_AssistedFactory(
      Provider<CouponDataSourceFactory> dataSourceFactoryProvider,
      Provider<CouponDetailAnalyticEventUseCase> detailAnalyticEventUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.detailAnalyticEventUseCaseProvider = detailAnalyticEventUseCaseProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * The handle comes first in the view-model constructor, followed by the four dependencies in the
   * same order as the fields; each call returns a new view model.
   */
  @Override
  public CouponListViewModel create(SavedStateHandle handle) {
    return new CouponListViewModel(handle, dataSourceFactoryProvider.get(), detailAnalyticEventUseCaseProvider.get(), analyticsProviderProvider.get(), schedulersFacadeProvider.get());
  }
}
