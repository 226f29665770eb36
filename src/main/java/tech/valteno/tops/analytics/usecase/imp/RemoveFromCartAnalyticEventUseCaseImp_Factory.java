/*
 * Produces RemoveFromCartAnalyticEventUseCaseImp objects for Dagger from four providers:
 * analytics, store configuration, user profile and category analytics. The constructor or create()
 * stores them in final fields. Every get() resolves all four and passes the values through
 * newInstance() into the constructor. No instance is kept, so each get() returns a new one.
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
import tech.valteno.tops.base.provider.UserProfileProvider;

/**
 * No scope value and no qualifier values are present, so the binding is neither scoped nor
 * qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveFromCartAnalyticEventUseCaseImp_Factory implements Factory<RemoveFromCartAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider;

  /**
   * The four providers are captured as-is and nothing is resolved yet. Construction of the product
   * is deferred until get().
   */
  public RemoveFromCartAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
    this.categoryAnalyticsProvider = categoryAnalyticsProvider;
  }

  @Override
  public RemoveFromCartAnalyticEventUseCaseImp get() {
    // Resolution order is analytics, store config, user profile, category analytics. A failure in
    // any provider aborts the call before the constructor runs.
    return newInstance(analyticsProvider.get(), storeConfigProvider.get(), userProfileProvider.get(), categoryAnalyticsProvider.get());
  }

  /**
   * Static form of the constructor with identical parameter order.
   */
  public static RemoveFromCartAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
    return new RemoveFromCartAnalyticEventUseCaseImp_Factory(analyticsProvider, storeConfigProvider, userProfileProvider, categoryAnalyticsProvider);
  }

  /**
   * Direct build path that skips the providers; its argument order must match the constructor of
   * the product class.
   */
  public static RemoveFromCartAnalyticEventUseCaseImp newInstance(Analytics analytics,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider,
      CategoryAnalyticsProvider categoryAnalyticsProvider) {
    return new RemoveFromCartAnalyticEventUseCaseImp(analytics, storeConfigProvider, userProfileProvider, categoryAnalyticsProvider);
  }
}
