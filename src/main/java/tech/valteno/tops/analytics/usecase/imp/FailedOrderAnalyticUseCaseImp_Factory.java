/*
 * Produces FailedOrderAnalyticUseCaseImp for Dagger from a single Analytics provider. get reads
 * the provider once per call and hands the value through newInstance to the constructor. Nothing
 * is stored but the provider, so separate get calls give separate use cases.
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
public final class FailedOrderAnalyticUseCaseImp_Factory implements Factory<FailedOrderAnalyticUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public FailedOrderAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FailedOrderAnalyticUseCaseImp get() {
    // The provider is never null-checked, so a null one throws a NullPointerException here.
    return newInstance(analyticsProvider.get());
  }

  public static FailedOrderAnalyticUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FailedOrderAnalyticUseCaseImp_Factory(analyticsProvider);
  }

  public static FailedOrderAnalyticUseCaseImp newInstance(Analytics analytics) {
    return new FailedOrderAnalyticUseCaseImp(analytics);
  }
}
