/*
 * Builds CmsServiceProvider objects from an MMONetworkingProvider and a StoreConfigProvider. get()
 * calls both stored providers, networking first, and newInstance passes the two values to the
 * constructor in that order.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * Singleton is recorded as metadata only. This factory builds a new CmsServiceProvider on each
 * get(), so single-instance behaviour has to come from its holder.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CmsServiceProvider_Factory implements Factory<CmsServiceProvider> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Nothing is resolved at construction. The providers are only kept for later get() calls.
   */
  public CmsServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public CmsServiceProvider get() {
    return newInstance(mmoNetworkingProvider.get(), storeConfigProvider.get());
  }

  public static CmsServiceProvider_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new CmsServiceProvider_Factory(mmoNetworkingProvider, storeConfigProvider);
  }

  public static CmsServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider,
      StoreConfigProvider storeConfigProvider) {
    return new CmsServiceProvider(mmoNetworkingProvider, storeConfigProvider);
  }
}
