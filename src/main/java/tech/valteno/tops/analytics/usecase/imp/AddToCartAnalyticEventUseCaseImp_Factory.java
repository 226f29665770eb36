/*
 * Builds AddToCartAnalyticEventUseCaseImp objects for Dagger from four injected Providers:
 * analytics, store config, user profile and category analytics. The constructor or the static
 * create method stores the providers. Each call to get pulls one value from every provider and
 * hands all four to newInstance, which runs the use case's constructor. Nothing is cached here, so
 * every get returns a new use-case object, whatever sharing the providers themselves apply.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddToCartAnalyticEventUseCaseImp_Factory implements Factory<AddToCartAnalyticEventUseCaseImp> {
  /**
   * Each provider field is set once in the constructor and never null-checked, so a null provider
   * only fails, with a NullPointerException, when get runs.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider;

  public AddToCartAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
    this.categoryAnalyticsProvider = categoryAnalyticsProvider;
  }

  @Override
  public AddToCartAnalyticEventUseCaseImp get() {
    // The providers are read left to right in constructor-parameter order: analytics, store
    // config, user profile, then category analytics. Any work their get calls do happens in that
    // order.
    return newInstance(analyticsProvider.get(), storeConfigProvider.get(), userProfileProvider.get(), categoryAnalyticsProvider.get());
  }

  public static AddToCartAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CategoryAnalyticsProvider> categoryAnalyticsProvider) {
    return new AddToCartAnalyticEventUseCaseImp_Factory(analyticsProvider, storeConfigProvider, userProfileProvider, categoryAnalyticsProvider);
  }

  /**
   * Static route for callers that already hold the four dependencies and need no Provider lookups.
   * Both get and this method build the object with the same constructor.
   */
  public static AddToCartAnalyticEventUseCaseImp newInstance(Analytics analytics,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider,
      CategoryAnalyticsProvider categoryAnalyticsProvider) {
    return new AddToCartAnalyticEventUseCaseImp(analytics, storeConfigProvider, userProfileProvider, categoryAnalyticsProvider);
  }
}
