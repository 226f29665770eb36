/*
 * Produces ProductClickAnalyticEventUseCaseImp objects for Dagger from providers of analytics,
 * store configuration and category analytics. The factory holds only these three final provider
 * references. Each get() resolves all three in declaration order and forwards them to
 * newInstance(), which returns a new object each time.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.analytics.usecase.provider.CategoryAnalyticsProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

/**
 * The empty metadata annotations mean no scope is declared for this binding and no qualifier is
 * attached to its dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductClickAnalyticEventUseCaseImp_Factory implements Factory<ProductClickAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider;

  public ProductClickAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.categoryAnalyticsProvider = categoryAnalyticsProvider;
  }

  @Override
  public ProductClickAnalyticEventUseCaseImp get() {
    // Any exception raised by one of the providers propagates out of get() unchanged, and no
    // object is built.
    return newInstance(analyticsProvider.get(), storeConfigProvider.get(), categoryAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the three providers without resolving or
   * checking them.
   */
  public static ProductClickAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
    return new ProductClickAnalyticEventUseCaseImp_Factory(analyticsProvider, storeConfigProvider, categoryAnalyticsProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the object without providers; the
   * values pass straight to the constructor.
   */
  public static ProductClickAnalyticEventUseCaseImp newInstance(Analytics analytics,
      StoreConfigProvider storeConfigProvider,
      CategoryAnalyticsProvider categoryAnalyticsProvider) {
    return new ProductClickAnalyticEventUseCaseImp(analytics, storeConfigProvider, categoryAnalyticsProvider);
  }
}
