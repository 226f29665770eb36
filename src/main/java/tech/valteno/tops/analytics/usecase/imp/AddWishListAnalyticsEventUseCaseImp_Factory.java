/*
 * Supplies AddWishListAnalyticsEventUseCaseImp instances to Dagger by wrapping a single Analytics
 * provider. get reads that provider once per call and passes the value through newInstance to the
 * constructor, so each call yields a new use case and none is kept here.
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
public final class AddWishListAnalyticsEventUseCaseImp_Factory implements Factory<AddWishListAnalyticsEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public AddWishListAnalyticsEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddWishListAnalyticsEventUseCaseImp get() {
    // A null analyticsProvider is stored without a check and only fails here, with a
    // NullPointerException.
    return newInstance(analyticsProvider.get());
  }

  public static AddWishListAnalyticsEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AddWishListAnalyticsEventUseCaseImp_Factory(analyticsProvider);
  }

  public static AddWishListAnalyticsEventUseCaseImp newInstance(Analytics analytics) {
    return new AddWishListAnalyticsEventUseCaseImp(analytics);
  }
}
