/*
 * Gives Dagger FilterClearAnalyticUseCaseImp instances built from an Analytics provider. The
 * provider is held in a final field. Each get fetches one value from it and builds a new use case
 * through newInstance, so the factory caches nothing between calls.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterClearAnalyticUseCaseImp_Factory implements Factory<FilterClearAnalyticUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public FilterClearAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FilterClearAnalyticUseCaseImp get() {
    // Fails with a NullPointerException at this point if a null provider was passed to the
    // constructor or to create.
    return newInstance(analyticsProvider.get());
  }

  public static FilterClearAnalyticUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FilterClearAnalyticUseCaseImp_Factory(analyticsProvider);
  }

  public static FilterClearAnalyticUseCaseImp newInstance(Analytics analytics) {
    return new FilterClearAnalyticUseCaseImp(analytics);
  }
}
