/*
 * Creates OrderHistoryViewModel objects from four dependencies, each held as a Provider: the
 * Application, an OrderHistoryDataSourceFactory, a UserProfileProvider and a SchedulersFacade.
 * create() and the constructor only store the providers. get() resolves all four and passes them
 * to newInstance(), the only caller of the view model constructor here. Because nothing is cached,
 * each get() builds a new view model.
 */
package tech.valteno.tops.order_history;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.order_history.datasource.OrderHistoryDataSourceFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<Application> applicationProvider;

  // Supplies the data source factory the view model is built with. It is resolved once per get(),
  // so each view model receives whatever this provider returns at that time.
  private final Provider<OrderHistoryDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public OrderHistoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OrderHistoryDataSourceFactory> dataSourceFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.userProfileProvider = userProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Arguments follow the constructor's order: application, data source factory, user profile,
    // then schedulers.
    return newInstance(applicationProvider.get(), dataSourceFactoryProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<OrderHistoryDataSourceFactory> dataSourceFactoryProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new OrderHistoryViewModel_Factory(applicationProvider, dataSourceFactoryProvider, userProfileProvider, schedulersFacadeProvider);
  }

  public static OrderHistoryViewModel newInstance(Application application,
      OrderHistoryDataSourceFactory dataSourceFactory, UserProfileProvider userProfileProvider,
      SchedulersFacade schedulersFacade) {
    return new OrderHistoryViewModel(application, dataSourceFactory, userProfileProvider, schedulersFacade);
  }
}
