/*
 * Supplies OrderDetailViewModel_AssistedFactory objects to Dagger. Unlike the other factories
 * here, get() resolves none of its nine providers. It passes the Provider objects themselves to
 * the assisted factory's constructor, so the application, use case, config, analytics and
 * scheduler dependencies are only built if and when that assisted factory calls get() on them.
 * Each get() therefore costs one object allocation and triggers no dependency construction.
 */
package tech.valteno.tops.order_detail;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.RemoveFromCartAnalyticEventUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.order_detail.usecase.CalculateTimeToRefreshForDolfinUseCase;
import tech.valteno.tops.order_detail.usecase.LoadOrderDetailUseCase;
import tech.valteno.tops.order_detail.usecase.ReorderItemsUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailViewModel_AssistedFactory_Factory implements Factory<OrderDetailViewModel_AssistedFactory> {
  // Even the Application is held through a Provider, so it is not looked up when this factory is
  // built.
  private final Provider<Application> applicationProvider;

  private final Provider<LoadOrderDetailUseCase> loadOrderDetailUseCaseProvider;

  private final Provider<ReorderItemsUseCase> reorderItemsUseCaseProvider;

  // Holds the CalculateTimeToRefreshForDolfinUseCase binding. The field name omits part of the
  // type name, so search by type when tracing it.
  private final Provider<CalculateTimeToRefreshForDolfinUseCase> calculateTimeToRefreshUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Holds the RemoveFromCartAnalyticEventUseCase binding under a shorter name.
  private final Provider<RemoveFromCartAnalyticEventUseCase> removeFromCartUseCaseProvider;

  // Stores the nine providers in parameter order without resolving them. Every parameter has a
  // distinct Provider type, so swapping two arguments fails to compile rather than wiring the
  // wrong dependency.
  public OrderDetailViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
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

  @Override
  public OrderDetailViewModel_AssistedFactory get() {
    // Forwards the stored Provider fields, not their values, so the new assisted factory can
    // obtain fresh or scoped instances later. Each call returns a separate assisted factory.
    return newInstance(applicationProvider, loadOrderDetailUseCaseProvider, reorderItemsUseCaseProvider, calculateTimeToRefreshUseCaseProvider, storeConfigProvider, analyticsProvider, topsPrimeProvider, schedulersFacadeProvider, removeFromCartUseCaseProvider);
  }

  // Static entry point that mirrors the constructor exactly and does no resolving either.
  public static OrderDetailViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoadOrderDetailUseCase> loadOrderDetailUseCaseProvider,
      Provider<ReorderItemsUseCase> reorderItemsUseCaseProvider,
      Provider<CalculateTimeToRefreshForDolfinUseCase> calculateTimeToRefreshUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoveFromCartAnalyticEventUseCase> removeFromCartUseCaseProvider) {
    return new OrderDetailViewModel_AssistedFactory_Factory(applicationProvider, loadOrderDetailUseCaseProvider, reorderItemsUseCaseProvider, calculateTimeToRefreshUseCaseProvider, storeConfigProvider, analyticsProvider, topsPrimeProvider, schedulersFacadeProvider, removeFromCartUseCaseProvider);
  }

  // Usable without an instance of this class, by callers that already hold the providers. It only
  // forwards them, in the order the assisted factory's constructor declares.
  public static OrderDetailViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<LoadOrderDetailUseCase> loadOrderDetailUseCaseProvider,
      Provider<ReorderItemsUseCase> reorderItemsUseCaseProvider,
      Provider<CalculateTimeToRefreshForDolfinUseCase> calculateTimeToRefreshUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoveFromCartAnalyticEventUseCase> removeFromCartUseCaseProvider) {
    return new OrderDetailViewModel_AssistedFactory(applicationProvider, loadOrderDetailUseCaseProvider, reorderItemsUseCaseProvider, calculateTimeToRefreshUseCaseProvider, storeConfigProvider, analyticsProvider, topsPrimeProvider, schedulersFacadeProvider, removeFromCartUseCaseProvider);
  }
}
