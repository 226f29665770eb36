/*
 * Supplies CouponListAnalyticEventUseCaseImp to Dagger by wrapping an Analytics provider. Each get
 * draws one Analytics value and routes it through newInstance to the constructor. No result is
 * cached, so callers that need one shared use case must get that sharing from how the factory is
 * bound.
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
public final class CouponListAnalyticEventUseCaseImp_Factory implements Factory<CouponListAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public CouponListAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CouponListAnalyticEventUseCaseImp get() {
    // A null provider stored by the constructor fails only here, with a NullPointerException.
    return newInstance(analyticsProvider.get());
  }

  public static CouponListAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new CouponListAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  public static CouponListAnalyticEventUseCaseImp newInstance(Analytics analytics) {
    return new CouponListAnalyticEventUseCaseImp(analytics);
  }
}
