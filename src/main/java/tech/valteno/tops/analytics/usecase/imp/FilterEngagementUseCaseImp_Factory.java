/*
 * Supplies FilterEngagementUseCaseImp to Dagger from one Analytics provider. get reads the
 * provider once per call and passes the value through newInstance to the constructor. Each call
 * returns a new object, and the provider is the only state kept.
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
public final class FilterEngagementUseCaseImp_Factory implements Factory<FilterEngagementUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public FilterEngagementUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FilterEngagementUseCaseImp get() {
    return newInstance(analyticsProvider.get());
  }

  public static FilterEngagementUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FilterEngagementUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Lets callers construct the use case from an Analytics they already hold.
   */
  public static FilterEngagementUseCaseImp newInstance(Analytics analytics) {
    return new FilterEngagementUseCaseImp(analytics);
  }
}
