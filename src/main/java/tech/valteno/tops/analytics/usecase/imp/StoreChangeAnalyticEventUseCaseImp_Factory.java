/*
 * Supplies StoreChangeAnalyticEventUseCaseImp objects to Dagger. It stores one Analytics provider
 * and, on each get, resolves it and passes the value to the use case constructor via newInstance.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreChangeAnalyticEventUseCaseImp_Factory implements Factory<StoreChangeAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public StoreChangeAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoreChangeAnalyticEventUseCaseImp get() {
    // Resolution is deferred to this point, so the Analytics provider is not touched while the
    // factory is being created with create or the constructor.
    return newInstance(analyticsProvider.get());
  }

  public static StoreChangeAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new StoreChangeAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  public static StoreChangeAnalyticEventUseCaseImp newInstance(Analytics analytics) {
    return new StoreChangeAnalyticEventUseCaseImp(analytics);
  }
}
