/*
 * Supplies T1RedeemAnalyticsEventUseCaseImp objects to Dagger. The Analytics provider given to
 * create or the constructor is kept, and each get resolves it and forwards the result to
 * newInstance, which calls the use case constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class T1RedeemAnalyticsEventUseCaseImp_Factory implements Factory<T1RedeemAnalyticsEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public T1RedeemAnalyticsEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public T1RedeemAnalyticsEventUseCaseImp get() {
    return newInstance(analyticsProvider.get());
  }

  public static T1RedeemAnalyticsEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new T1RedeemAnalyticsEventUseCaseImp_Factory(analyticsProvider);
  }

  // Builds the use case from an Analytics value the caller already holds, with no provider
  // involved.
  public static T1RedeemAnalyticsEventUseCaseImp newInstance(Analytics analytics) {
    return new T1RedeemAnalyticsEventUseCaseImp(analytics);
  }
}
