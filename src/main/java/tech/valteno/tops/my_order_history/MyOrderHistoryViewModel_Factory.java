/*
 * Builds MyOrderHistoryViewModel objects from a MyOrderHistoryDataSourceFactory. create stores the
 * provider, get resolves it and calls the view model constructor on every call, and newInstance is
 * that construction step for callers that already hold a data source factory.
 */
package tech.valteno.tops.my_order_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.my_order_history.datasource.MyOrderHistoryDataSourceFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOrderHistoryViewModel_Factory implements Factory<MyOrderHistoryViewModel> {
  private final Provider<MyOrderHistoryDataSourceFactory> dataSourceFactoryProvider;

  public MyOrderHistoryViewModel_Factory(
      Provider<MyOrderHistoryDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public MyOrderHistoryViewModel get() {
    // Nothing is cached here, so each get yields a distinct view model; any reuse has to come from
    // the code that calls get.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static MyOrderHistoryViewModel_Factory create(
      Provider<MyOrderHistoryDataSourceFactory> dataSourceFactoryProvider) {
    return new MyOrderHistoryViewModel_Factory(dataSourceFactoryProvider);
  }

  public static MyOrderHistoryViewModel newInstance(
      MyOrderHistoryDataSourceFactory dataSourceFactory) {
    return new MyOrderHistoryViewModel(dataSourceFactory);
  }
}
