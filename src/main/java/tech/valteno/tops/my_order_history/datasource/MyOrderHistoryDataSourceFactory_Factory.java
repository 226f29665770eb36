/*
 * Builds MyOrderHistoryDataSourceFactory for Dagger from two providers, one for GetMyOrdersUseCase
 * and one for SchedulersFacade. get() asks both providers for a value and passes them to the
 * constructor. create wraps providers in a new factory, while newInstance builds the object
 * straight from ready values.
 */
package tech.valteno.tops.my_order_history.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.my_order_history.usecase.GetMyOrdersUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyOrderHistoryDataSourceFactory_Factory implements Factory<MyOrderHistoryDataSourceFactory> {
  private final Provider<GetMyOrdersUseCase> getMyOrdersUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public MyOrderHistoryDataSourceFactory_Factory(
      Provider<GetMyOrdersUseCase> getMyOrdersUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.getMyOrdersUseCaseProvider = getMyOrdersUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public MyOrderHistoryDataSourceFactory get() {
    // Each call reads both providers, the use case first, and builds a new data source factory
    // with the constructor, so no instance is reused here.
    return newInstance(getMyOrdersUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static MyOrderHistoryDataSourceFactory_Factory create(
      Provider<GetMyOrdersUseCase> getMyOrdersUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new MyOrderHistoryDataSourceFactory_Factory(getMyOrdersUseCaseProvider, schedulersFacadeProvider);
  }

  public static MyOrderHistoryDataSourceFactory newInstance(
      GetMyOrdersUseCase getMyOrdersUseCase, SchedulersFacade schedulersFacade) {
    // Uses no providers, so the caller must supply both dependencies itself.
    return new MyOrderHistoryDataSourceFactory(getMyOrdersUseCase, schedulersFacade);
  }
}
