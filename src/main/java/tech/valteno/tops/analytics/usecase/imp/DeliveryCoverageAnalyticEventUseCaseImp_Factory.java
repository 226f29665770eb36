/*
 * Creates DeliveryCoverageAnalyticEventUseCaseImp objects for Dagger from one Analytics provider,
 * stored once by the constructor or create. Each get reads the provider and passes the value to
 * newInstance, which calls the use case's constructor, so every call returns a new object and the
 * factory keeps none.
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
public final class DeliveryCoverageAnalyticEventUseCaseImp_Factory implements Factory<DeliveryCoverageAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public DeliveryCoverageAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeliveryCoverageAnalyticEventUseCaseImp get() {
    return newInstance(analyticsProvider.get());
  }

  public static DeliveryCoverageAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new DeliveryCoverageAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Builds the use case straight from an Analytics value, skipping the provider lookup that get
   * performs.
   */
  public static DeliveryCoverageAnalyticEventUseCaseImp newInstance(Analytics analytics) {
    return new DeliveryCoverageAnalyticEventUseCaseImp(analytics);
  }
}
