/*
 * Gives Dagger AutoRenewalStatusAnalyticEventUseCaseImp objects built from an Analytics provider.
 * create wraps the public constructor. get fetches one Analytics value per call and passes it to
 * newInstance, which constructs the use case, so this factory holds no instance of its own between
 * calls.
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
public final class AutoRenewalStatusAnalyticEventUseCaseImp_Factory implements Factory<AutoRenewalStatusAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  public AutoRenewalStatusAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AutoRenewalStatusAnalyticEventUseCaseImp get() {
    return newInstance(analyticsProvider.get());
  }

  public static AutoRenewalStatusAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new AutoRenewalStatusAnalyticEventUseCaseImp_Factory(analyticsProvider);
  }

  /**
   * Lets callers build the use case from an Analytics they already hold, skipping the provider.
   */
  public static AutoRenewalStatusAnalyticEventUseCaseImp newInstance(Analytics analytics) {
    return new AutoRenewalStatusAnalyticEventUseCaseImp(analytics);
  }
}
