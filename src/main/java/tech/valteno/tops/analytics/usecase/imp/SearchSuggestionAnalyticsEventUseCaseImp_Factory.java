/*
 * Keeps a single analytics provider and creates a new SearchSuggestionAnalyticsEventUseCaseImp
 * from it on each get(), routed through newInstance().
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
public final class SearchSuggestionAnalyticsEventUseCaseImp_Factory implements Factory<SearchSuggestionAnalyticsEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public SearchSuggestionAnalyticsEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchSuggestionAnalyticsEventUseCaseImp get() {
    // Each call resolves the provider anew. Whether the analytics value is shared depends on the
    // provider.
    return newInstance(analyticsProvider.get());
  }

  public static SearchSuggestionAnalyticsEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SearchSuggestionAnalyticsEventUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Plain constructor call for code that already has the analytics dependency.
   */
  public static SearchSuggestionAnalyticsEventUseCaseImp newInstance(Analytics analytics) {
    return new SearchSuggestionAnalyticsEventUseCaseImp(analytics);
  }
}
