/*
 * Builds CouponDetailAnalyticEventUseCaseImp objects for Dagger from one Analytics provider.
 * create and the constructor only store the provider. get reads it on each call and passes the
 * value through newInstance to the use case's constructor, so no instance is shared between calls
 * by this class.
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
public final class CouponDetailAnalyticEventUseCaseImp_Factory implements Factory<CouponDetailAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public CouponDetailAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CouponDetailAnalyticEventUseCaseImp get() {
    return newInstance(analyticsProvider.get());
  }

  public static CouponDetailAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CouponDetailAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Constructs the use case directly from an Analytics value, with no provider involved.
   */
  public static CouponDetailAnalyticEventUseCaseImp newInstance(Analytics analytics) {
    return new CouponDetailAnalyticEventUseCaseImp(analytics);
  }
}
