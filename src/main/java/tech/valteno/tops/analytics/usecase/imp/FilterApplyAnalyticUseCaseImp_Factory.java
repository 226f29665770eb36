/*
 * Builds FilterApplyAnalyticUseCaseImp objects for Dagger from one Analytics provider. create and
 * the constructor only keep the provider. On each get, the provider supplies an Analytics value
 * that newInstance passes to the use case's constructor, so no use case is reused across calls.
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
public final class FilterApplyAnalyticUseCaseImp_Factory implements Factory<FilterApplyAnalyticUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public FilterApplyAnalyticUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FilterApplyAnalyticUseCaseImp get() {
    return newInstance(analyticsProvider.get());
  }

  public static FilterApplyAnalyticUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FilterApplyAnalyticUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Direct construction from an existing Analytics value, with no provider call.
   */
  public static FilterApplyAnalyticUseCaseImp newInstance(Analytics analytics) {
    return new FilterApplyAnalyticUseCaseImp(analytics);
  }
}
