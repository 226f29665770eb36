/*
 * Builds SearchResultsAnalyticsUseCaseImp objects from an analytics provider and a user-profile
 * provider. Both are fixed at factory creation. Each get() resolves them once and constructs a new
 * object through newInstance().
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsAnalyticsUseCaseImp_Factory implements Factory<SearchResultsAnalyticsUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public SearchResultsAnalyticsUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public SearchResultsAnalyticsUseCaseImp get() {
    // Analytics is resolved before user profile. If the first provider throws, the second is never
    // queried.
    return newInstance(analyticsProvider.get(), userProfileProvider.get());
  }

  public static SearchResultsAnalyticsUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<UserProfileProvider> userProfileProvider) {
    return new SearchResultsAnalyticsUseCaseImp_Factory(analyticsProvider, userProfileProvider);
  }

  /**
   * Lets callers with both values already resolved construct the object directly, in the same
   * argument order.
   */
  public static SearchResultsAnalyticsUseCaseImp newInstance(Analytics analytics,
      UserProfileProvider userProfileProvider) {
    return new SearchResultsAnalyticsUseCaseImp(analytics, userProfileProvider);
  }
}
