/*
 * Creates PrePurchaseAnalyticEventUseCaseImp objects from an analytics provider and a store-config
 * provider. The providers are fixed when the factory is built. Each get() resolves both and builds
 * a new object through newInstance().
 */
package tech.valteno.tops.analytics.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.analytics.Analytics;
import tech.valteno.tops.base.provider.StoreConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrePurchaseAnalyticEventUseCaseImp_Factory implements Factory<PrePurchaseAnalyticEventUseCaseImp> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public PrePurchaseAnalyticEventUseCaseImp_Factory(Provider<Analytics> analyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public PrePurchaseAnalyticEventUseCaseImp get() {
    // Both providers are queried on every call, so two get() calls give two distinct objects whose
    // dependencies are shared only if the providers return shared values.
    return newInstance(analyticsProvider.get(), storeConfigProvider.get());
  }

  public static PrePurchaseAnalyticEventUseCaseImp_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StoreConfigProvider> storeConfigProvider) {
    return new PrePurchaseAnalyticEventUseCaseImp_Factory(analyticsProvider, storeConfigProvider);
  }

  /**
   * Direct construction path for callers that already hold both values, skipping the providers
   * entirely.
   */
  public static PrePurchaseAnalyticEventUseCaseImp newInstance(Analytics analytics,
      StoreConfigProvider storeConfigProvider) {
    return new PrePurchaseAnalyticEventUseCaseImp(analytics, storeConfigProvider);
  }
}
