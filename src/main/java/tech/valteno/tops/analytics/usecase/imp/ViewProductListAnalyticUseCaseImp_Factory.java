/*
 * Supplies ViewProductListAnalyticUseCaseImp objects to Dagger using providers for Analytics,
 * StoreConfigProvider and CategoryAnalyticsProvider. The last comes from the analytics provider
 * package rather than the base one. create or the constructor captures the providers unresolved.
 * get resolves all three, and newInstance passes them in that order to the use case constructor.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewProductListAnalyticUseCaseImp_Factory implements Factory<ViewProductListAnalyticUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider;

  public ViewProductListAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.categoryAnalyticsProvider = categoryAnalyticsProvider;
  }

  @Override
  public ViewProductListAnalyticUseCaseImp get() {
    // Each call triggers three provider lookups, in the order analytics, store config, then
    // category analytics. It constructs a separate use case from their results.
    return newInstance(analyticsProvider.get(), storeConfigProvider.get(), categoryAnalyticsProvider.get());
  }

  public static ViewProductListAnalyticUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
    return new ViewProductListAnalyticUseCaseImp_Factory(analyticsProvider, storeConfigProvider, categoryAnalyticsProvider);
  }

  // Direct path for code that already holds the three dependencies, bypassing the providers.
  public static ViewProductListAnalyticUseCaseImp newInstance(Analytics analytics,
      StoreConfigProvider storeConfigProvider,
      CategoryAnalyticsProvider categoryAnalyticsProvider) {
    return new ViewProductListAnalyticUseCaseImp(analytics, storeConfigProvider, categoryAnalyticsProvider);
  }
}
