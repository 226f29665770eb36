/*
 * Creates OrderResultViewModelFactory objects from six dependencies: the application, the order
 * consequence, an order-detail loading use case, a purchase analytics use case, an analytics
 * provider and the schedulers facade. get() resolves every provider in that order and hands the
 * values to newInstance, which calls the constructor. Nothing is stored between calls, so each
 * get() returns a new factory.
 */
package tech.valteno.tops.checkout.dialog;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.PurchaseAnalyticsUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.checkout.model.constant.OrderConsequence;
import tech.valteno.tops.order_detail.usecase.LoadOrderDetailUseCase;

/**
 * Records that a dependency of this constructor is requested with a javax.inject.Named qualifier.
 * The empty scope metadata means the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderResultViewModelFactory_Factory implements Factory<OrderResultViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<OrderConsequence> consequenceProvider;

  private final Provider<LoadOrderDetailUseCase> loadOrderDetailUseCaseProvider;

  private final Provider<PurchaseAnalyticsUseCase> purchaseAnalyticsUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public OrderResultViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<OrderConsequence> consequenceProvider,
      Provider<LoadOrderDetailUseCase> loadOrderDetailUseCaseProvider,
      Provider<PurchaseAnalyticsUseCase> purchaseAnalyticsUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    // The six providers are stored unchanged; none of them is called until get().
    this.applicationProvider = applicationProvider;
    this.consequenceProvider = consequenceProvider;
    this.loadOrderDetailUseCaseProvider = loadOrderDetailUseCaseProvider;
    this.purchaseAnalyticsUseCaseProvider = purchaseAnalyticsUseCaseProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public OrderResultViewModelFactory get() {
    // Providers are called left to right. If any get() throws, no factory is built and the
    // providers after it are not called.
    return newInstance(applicationProvider.get(), consequenceProvider.get(), loadOrderDetailUseCaseProvider.get(), purchaseAnalyticsUseCaseProvider.get(), analyticsProviderProvider.get(), schedulersFacadeProvider.get());
  }

  // Builds only the wrapper. It returns a new one per call and resolves no dependency.
  public static OrderResultViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<OrderConsequence> consequenceProvider,
      Provider<LoadOrderDetailUseCase> loadOrderDetailUseCaseProvider,
      Provider<PurchaseAnalyticsUseCase> purchaseAnalyticsUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new OrderResultViewModelFactory_Factory(applicationProvider, consequenceProvider, loadOrderDetailUseCaseProvider, purchaseAnalyticsUseCaseProvider, analyticsProviderProvider, schedulersFacadeProvider);
  }

  // Public and static, so code that already holds the six values can build the factory without
  // providers. loduc and pauc are passed straight through, and the argument order must match the
  // constructor.
  public static OrderResultViewModelFactory newInstance(Application application,
      OrderConsequence consequence, LoadOrderDetailUseCase loduc,
      PurchaseAnalyticsUseCase pauc, AnalyticsProvider analyticsProvider,
      SchedulersFacade schedulersFacade) {
    return new OrderResultViewModelFactory(application, consequence, loduc, pauc, analyticsProvider, schedulersFacade);
  }
}
