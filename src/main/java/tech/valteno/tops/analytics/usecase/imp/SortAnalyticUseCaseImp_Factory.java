/*
 * Provides SortAnalyticUseCaseImp objects to Dagger by resolving a single Analytics provider on
 * each get call and constructing the use case with it through newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortAnalyticUseCaseImp_Factory implements Factory<SortAnalyticUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public SortAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SortAnalyticUseCaseImp get() {
    // No instance is kept between calls, so two calls give two distinct use case objects. They may
    // still share one Analytics if its provider returns the same value.
    return newInstance(analyticsProvider.get());
  }

  public static SortAnalyticUseCaseImp_Factory create(Provider<Analytics> analyticsProvider) {
    return new SortAnalyticUseCaseImp_Factory(analyticsProvider);
  }

  public static SortAnalyticUseCaseImp newInstance(Analytics analytics) {
    return new SortAnalyticUseCaseImp(analytics);
  }
}
