/*
 * Wraps a single analytics provider and builds a new RemoveWishListAnalyticsEventUseCaseImp from
 * it on each get(), through newInstance().
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveWishListAnalyticsEventUseCaseImp_Factory implements Factory<RemoveWishListAnalyticsEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public RemoveWishListAnalyticsEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RemoveWishListAnalyticsEventUseCaseImp get() {
    // The provider is asked once per call. Each returned object is new, though the analytics value
    // may be shared if the provider returns a shared one.
    return newInstance(analyticsProvider.get());
  }

  public static RemoveWishListAnalyticsEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new RemoveWishListAnalyticsEventUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Builds the object straight from an analytics value, with no provider involved.
   */
  public static RemoveWishListAnalyticsEventUseCaseImp newInstance(Analytics analytics) {
    return new RemoveWishListAnalyticsEventUseCaseImp(analytics);
  }
}
