/*
 * Creates SelectPaymentAnalyticEventUseCaseImp objects from an analytics provider and a
 * store-config provider. Both are captured in final fields at creation. Each get() resolves them
 * and builds a new object via newInstance().
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPaymentAnalyticEventUseCaseImp_Factory implements Factory<SelectPaymentAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public SelectPaymentAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public SelectPaymentAnalyticEventUseCaseImp get() {
    // Analytics is resolved first, then store config. Each call yields a distinct object, with no
    // caching in this factory.
    return newInstance(analyticsProvider.get(), storeConfigProvider.get());
  }

  public static SelectPaymentAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StoreConfigProvider> storeConfigProvider) {
    return new SelectPaymentAnalyticEventUseCaseImp_Factory(analyticsProvider, storeConfigProvider);
  }

  /**
   * Builds directly from resolved values, matching the constructor's order of analytics then store
   * config.
   */
  public static SelectPaymentAnalyticEventUseCaseImp newInstance(Analytics analytics,
      StoreConfigProvider storeConfigProvider) {
    return new SelectPaymentAnalyticEventUseCaseImp(analytics, storeConfigProvider);
  }
}
