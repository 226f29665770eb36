/*
 * Creates InstantSearchAnalyticEventUseCaseImp objects whose sole dependency is an
 * AnalyticsProvider. get() takes the current AnalyticsProvider from the stored Provider and passes
 * it to newInstance. Nothing is cached here, so each get() constructs a new use case.
 */
package tech.valteno.tops.instantsearch.usecases.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;

/**
 * Both metadata annotations are empty, so no scope and no qualifier apply to this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantSearchAnalyticEventUseCaseImp_Factory implements Factory<InstantSearchAnalyticEventUseCaseImp> {
  private final Provider<AnalyticsProvider> analyticsProvider;

  public InstantSearchAnalyticEventUseCaseImp_Factory(
      Provider<AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InstantSearchAnalyticEventUseCaseImp get() {
    return newInstance(analyticsProvider.get());
  }

  public static InstantSearchAnalyticEventUseCaseImp_Factory create(
      Provider<AnalyticsProvider> analyticsProvider) {
    return new InstantSearchAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  public static InstantSearchAnalyticEventUseCaseImp newInstance(AnalyticsProvider analyticsProvider) {
    return new InstantSearchAnalyticEventUseCaseImp(analyticsProvider);
  }
}
