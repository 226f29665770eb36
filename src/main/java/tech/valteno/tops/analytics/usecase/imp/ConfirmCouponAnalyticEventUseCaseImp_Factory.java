/*
 * Provides ConfirmCouponAnalyticEventUseCaseImp to Dagger through a single Analytics provider.
 * Every get reads the provider once and hands the result to newInstance, which calls the
 * constructor, so each call yields its own use-case object and this factory stores nothing but the
 * provider.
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
public final class ConfirmCouponAnalyticEventUseCaseImp_Factory implements Factory<ConfirmCouponAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public ConfirmCouponAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConfirmCouponAnalyticEventUseCaseImp get() {
    // If the stored provider is null, this line throws a NullPointerException, because nothing
    // checked it earlier.
    return newInstance(analyticsProvider.get());
  }

  public static ConfirmCouponAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ConfirmCouponAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  public static ConfirmCouponAnalyticEventUseCaseImp newInstance(Analytics analytics) {
    return new ConfirmCouponAnalyticEventUseCaseImp(analytics);
  }
}
