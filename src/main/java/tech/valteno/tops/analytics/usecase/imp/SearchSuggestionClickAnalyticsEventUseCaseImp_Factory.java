/*
 * Holds one analytics provider and builds a fresh SearchSuggestionClickAnalyticsEventUseCaseImp
 * from it whenever get() is called, via newInstance().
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
public final class SearchSuggestionClickAnalyticsEventUseCaseImp_Factory implements Factory<SearchSuggestionClickAnalyticsEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public SearchSuggestionClickAnalyticsEventUseCaseImp_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchSuggestionClickAnalyticsEventUseCaseImp get() {
    // One provider lookup and one constructor call per invocation, with nothing retained between
    // calls.
    return newInstance(analyticsProvider.get());
  }

  public static SearchSuggestionClickAnalyticsEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SearchSuggestionClickAnalyticsEventUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Provider-free construction path; the analytics value is passed to the constructor unchanged.
   */
  public static SearchSuggestionClickAnalyticsEventUseCaseImp newInstance(Analytics analytics) {
    return new SearchSuggestionClickAnalyticsEventUseCaseImp(analytics);
  }
}
