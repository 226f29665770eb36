/*
 * Supplies TopsSiteServiceProvider objects. The site service and store configuration Providers are
 * captured once, and each get() resolves both and builds a new instance through newInstance.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.service.TopsSiteService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopsSiteServiceProvider_Factory implements Factory<TopsSiteServiceProvider> {
  private final Provider<TopsSiteService> siteServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public TopsSiteServiceProvider_Factory(Provider<TopsSiteService> siteServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.siteServiceProvider = siteServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public TopsSiteServiceProvider get() {
    // No caching here; repeated calls give distinct objects even though the scope annotation names
    // Singleton.
    return newInstance(siteServiceProvider.get(), storeConfigProvider.get());
  }

  /**
   * Only wraps the Providers; their get() methods are not invoked until this factory's own get()
   * runs.
   */
  public static TopsSiteServiceProvider_Factory create(Provider<TopsSiteService> siteServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsSiteServiceProvider_Factory(siteServiceProvider, storeConfigProvider);
  }

  /**
   * Direct path for callers that already hold resolved objects.
   */
  public static TopsSiteServiceProvider newInstance(TopsSiteService siteService,
      StoreConfigProvider storeConfigProvider) {
    return new TopsSiteServiceProvider(siteService, storeConfigProvider);
  }
}
