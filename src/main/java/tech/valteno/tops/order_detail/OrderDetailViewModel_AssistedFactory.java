/*
 * Creates OrderDetailViewModel instances. The injector supplies one Provider per injected
 * dependency, and create adds the caller's SavedStateHandle as the last argument. Every create
 * call reads each provider again, so view models share a dependency only if its binding does.
 */
package tech.valteno.tops.order_detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.RemoveFromCartAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.order_detail.usecase.CalculateTimeToRefreshForDolfinUseCase;
import tech.valteno.tops.order_detail.usecase.LoadOrderDetailUseCase;
import tech.valteno.tops.order_detail.usecase.ReorderItemsUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

/**
 * Builds the view model from the injected dependencies and a SavedStateHandle supplied by the
 * caller.
 */
public final class OrderDetailViewModel_AssistedFactory implements OrderDetailViewModel.Factory {
  /**
   * There are nine providers, one per injected constructor parameter. The SavedStateHandle has no
   * provider because the caller passes it to each create call.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<LoadOrderDetailUseCase> loadOrderDetailUseCaseProvider;
  private final Provider<ReorderItemsUseCase> reorderItemsUseCaseProvider;
  private final Provider<CalculateTimeToRefreshForDolfinUseCase> calculateTimeToRefreshUseCaseProvider;
  private final Provider<StoreConfigProvider> storeConfigProvider;
  private final Provider<AnalyticsProvider> analyticsProvider;
  private final Provider<TopsPrimeProvider> topsPrimeProvider;
  private final Provider<SchedulersFacade> schedulersFacadeProvider;
  private final Provider<RemoveFromCartAnalyticEventUseCase> removeFromCartUseCaseProvider;

  /**
   * Only stores the providers; no dependency is built until create.
   */
  @Inject
  public OrderDetailViewModel_AssistedFactory(Provider<Application> applicationProvider,
      Provider<LoadOrderDetailUseCase> loadOrderDetailUseCaseProvider,
      Provider<ReorderItemsUseCase> reorderItemsUseCaseProvider,
      Provider<CalculateTimeToRefreshForDolfinUseCase> calculateTimeToRefreshUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoveFromCartAnalyticEventUseCase> removeFromCartUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.loadOrderDetailUseCaseProvider = loadOrderDetailUseCaseProvider;
    this.reorderItemsUseCaseProvider = reorderItemsUseCaseProvider;
    this.calculateTimeToRefreshUseCaseProvider = calculateTimeToRefreshUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
  }

  /**
   * Implements the Factory declared on the view model, whose create receives the handle.
   */
  @Override
  public OrderDetailViewModel create(SavedStateHandle handle) {
    // Arguments are positional and follow the view model's constructor order, with the handle last
    // to match its @Assisted parameter. The providers are read left to right, and one that throws
    // ends the call without a view model.
    return new OrderDetailViewModel(applicationProvider.get(), loadOrderDetailUseCaseProvider.get(),
        reorderItemsUseCaseProvider.get(), calculateTimeToRefreshUseCaseProvider.get(),
        storeConfigProvider.get(), analyticsProvider.get(), topsPrimeProvider.get(),
        schedulersFacadeProvider.get(), removeFromCartUseCaseProvider.get(), handle);
  }
}
