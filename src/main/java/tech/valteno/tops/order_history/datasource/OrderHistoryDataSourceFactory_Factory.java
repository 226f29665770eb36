/*
 * Builds OrderHistoryDataSourceFactory objects for the injection graph. get pulls a
 * LoadOrdersUseCase and a SchedulersFacade from the two stored providers and hands them to
 * newInstance, which calls the constructor.
 */
package tech.valteno.tops.order_history.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.order_history.usecase.LoadOrdersUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderHistoryDataSourceFactory_Factory implements Factory<OrderHistoryDataSourceFactory> {
  private final Provider<LoadOrdersUseCase> loadOrdersUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public OrderHistoryDataSourceFactory_Factory(
      Provider<LoadOrdersUseCase> loadOrdersUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadOrdersUseCaseProvider = loadOrdersUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Asks both providers on every call and builds a new OrderHistoryDataSourceFactory each time,
   * since nothing is cached in this class.
   */
  @Override
  public OrderHistoryDataSourceFactory get() {
    return newInstance(loadOrdersUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static OrderHistoryDataSourceFactory_Factory create(
      Provider<LoadOrdersUseCase> loadOrdersUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new OrderHistoryDataSourceFactory_Factory(loadOrdersUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order, use case first and then
   * schedulers, so an instance can be built without any providers.
   */
  public static OrderHistoryDataSourceFactory newInstance(LoadOrdersUseCase loadOrdersUseCase,
      SchedulersFacade schedulersFacade) {
    return new OrderHistoryDataSourceFactory(loadOrdersUseCase, schedulersFacade);
  }
}
