/*
 * Creates SearchAnalyticUseCaseImp objects from an Analytics provider and a UserProfileProvider
 * provider. Both are stored at construction and resolved only inside get(), so each call builds a
 * new use case from whatever the two providers return at that moment.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.UserProfileProvider;

public final class SearchAnalyticUseCaseImp_Factory implements Factory<SearchAnalyticUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public SearchAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public SearchAnalyticUseCaseImp get() {
    // Analytics is fetched before the user profile provider, matching the constructor's parameter
    // order. The two types differ, so swapping them would not compile.
    return newInstance(analyticsProvider.get(), userProfileProvider.get());
  }

  public static SearchAnalyticUseCaseImp_Factory create(Provider<Analytics> analyticsProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new SearchAnalyticUseCaseImp_Factory(analyticsProvider, userProfileProvider);
  }

  public static SearchAnalyticUseCaseImp newInstance(Analytics analytics,
      UserProfileProvider userProfileProvider) {
    return new SearchAnalyticUseCaseImp(analytics, userProfileProvider);
  }
}
