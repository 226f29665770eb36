/*
 * Produces AnalyticEventUseCaseImp for Dagger from a Provider of AnalyticsProvider, not of
 * Analytics as most sibling factories use. Every get asks the provider for a value and builds a
 * fresh use case from it through newInstance. create and the public constructor give the same
 * factory.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticEventUseCaseImp_Factory implements Factory<AnalyticEventUseCaseImp> {
  private final Provider<AnalyticsProvider> analyticsProvider;

  public AnalyticEventUseCaseImp_Factory(Provider<AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticEventUseCaseImp get() {
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticEventUseCaseImp_Factory create(
      Provider<AnalyticsProvider> analyticsProvider) {
    return new AnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Direct construction path that needs no provider, for callers that already hold an
   * AnalyticsProvider.
   */
  public static AnalyticEventUseCaseImp newInstance(AnalyticsProvider analyticsProvider) {
    return new AnalyticEventUseCaseImp(analyticsProvider);
  }
}
