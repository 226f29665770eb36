/*
 * Creates ApplyCouponAnalyticEventUseCaseImp objects for Dagger from one Analytics provider. The
 * provider is held in a final field, and each get reads it once and routes the value through
 * newInstance to the constructor, so separate calls never return the same use-case object.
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
public final class ApplyCouponAnalyticEventUseCaseImp_Factory implements Factory<ApplyCouponAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public ApplyCouponAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApplyCouponAnalyticEventUseCaseImp get() {
    // A null provider passed to the constructor or to create surfaces only at this call, as a
    // NullPointerException.
    return newInstance(analyticsProvider.get());
  }

  public static ApplyCouponAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ApplyCouponAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  public static ApplyCouponAnalyticEventUseCaseImp newInstance(Analytics analytics) {
    return new ApplyCouponAnalyticEventUseCaseImp(analytics);
  }
}
