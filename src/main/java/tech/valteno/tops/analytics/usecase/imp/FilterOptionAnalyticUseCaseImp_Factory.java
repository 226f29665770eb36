/*
 * Creates FilterOptionAnalyticUseCaseImp objects for Dagger from a single Analytics provider. The
 * constructor or create stores the provider. Every get reads it and hands the result to
 * newInstance, which calls the use case's constructor, so repeated calls never share an instance
 * through this factory.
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
public final class FilterOptionAnalyticUseCaseImp_Factory implements Factory<FilterOptionAnalyticUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public FilterOptionAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FilterOptionAnalyticUseCaseImp get() {
    // A null stored provider fails only here, as a NullPointerException, because the constructor
    // does not check it.
    return newInstance(analyticsProvider.get());
  }

  public static FilterOptionAnalyticUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FilterOptionAnalyticUseCaseImp_Factory(analyticsProvider);
  }

  public static FilterOptionAnalyticUseCaseImp newInstance(Analytics analytics) {
    return new FilterOptionAnalyticUseCaseImp(analytics);
  }
}
