/*
 * Supplies ViewPromotionAnalyticEventUseCaseImp objects to Dagger. It keeps an Analytics provider
 * and a RemoteConfigProvider provider, resolves both in get, and hands the values to newInstance,
 * which invokes the use case constructor.
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewPromotionAnalyticEventUseCaseImp_Factory implements Factory<ViewPromotionAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public ViewPromotionAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ViewPromotionAnalyticEventUseCaseImp get() {
    // Analytics is resolved before the remote config provider, in constructor order. Nothing is
    // stored, so each call yields a new use case. Whether the dependencies are shared between use
    // cases depends on their own providers.
    return newInstance(analyticsProvider.get(), remoteConfigProvider.get());
  }

  public static ViewPromotionAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new ViewPromotionAnalyticEventUseCaseImp_Factory(analyticsProvider, remoteConfigProvider);
  }

  // Builds the use case from an already resolved Analytics and RemoteConfigProvider, bypassing
  // both providers.
  public static ViewPromotionAnalyticEventUseCaseImp newInstance(Analytics analytics,
      RemoteConfigProvider remoteConfigProvider) {
    return new ViewPromotionAnalyticEventUseCaseImp(analytics, remoteConfigProvider);
  }
}
