/*
 * Stores one analytics provider and, on every get(), resolves it and builds a new
 * SearchAnalyticEventUseCaseImp through newInstance().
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
public final class SearchAnalyticEventUseCaseImp_Factory implements Factory<SearchAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public SearchAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchAnalyticEventUseCaseImp get() {
    // A null provider would fail here with a NullPointerException, since the constructor does not
    // check it.
    return newInstance(analyticsProvider.get());
  }

  public static SearchAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SearchAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Skips the provider and hands the given analytics value straight to the constructor.
   */
  public static SearchAnalyticEventUseCaseImp newInstance(Analytics analytics) {
    return new SearchAnalyticEventUseCaseImp(analytics);
  }
}
