/*
 * Builds BannerServiceProvider objects. get() asks the stored MMONetworkingProvider provider and
 * then the StoreConfigProvider provider for a value, and passes both to newInstance, which calls
 * the constructor with them in that order.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * Empty scope metadata marks the type as unscoped, so no single shared instance is kept.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerServiceProvider_Factory implements Factory<BannerServiceProvider> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * The providers are saved as given and none of them is called here, so a failing dependency
   * surfaces only on get().
   */
  public BannerServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public BannerServiceProvider get() {
    return newInstance(mmoNetworkingProvider.get(), storeConfigProvider.get());
  }

  public static BannerServiceProvider_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new BannerServiceProvider_Factory(mmoNetworkingProvider, storeConfigProvider);
  }

  public static BannerServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider,
      StoreConfigProvider storeConfigProvider) {
    return new BannerServiceProvider(mmoNetworkingProvider, storeConfigProvider);
  }
}
