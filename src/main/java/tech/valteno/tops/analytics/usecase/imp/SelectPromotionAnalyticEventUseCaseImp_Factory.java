/*
 * Supplies SelectPromotionAnalyticEventUseCaseImp objects to Dagger by holding a provider for
 * Analytics, resolving it each time get is called, and passing the result through newInstance to
 * the use case constructor.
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
public final class SelectPromotionAnalyticEventUseCaseImp_Factory implements Factory<SelectPromotionAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public SelectPromotionAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectPromotionAnalyticEventUseCaseImp get() {
    // Each call resolves the Analytics provider again and builds a new use case. A null provider
    // given at construction fails only here, with a NullPointerException.
    return newInstance(analyticsProvider.get());
  }

  public static SelectPromotionAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SelectPromotionAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  public static SelectPromotionAnalyticEventUseCaseImp newInstance(Analytics analytics) {
    return new SelectPromotionAnalyticEventUseCaseImp(analytics);
  }
}
