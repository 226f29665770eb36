/*
 * Builds CategoryServiceProvider objects from an MMONetworkingProvider and a StoreConfigProvider.
 * get() resolves both providers on each call, networking first, and passes the results through
 * newInstance to the constructor. Nothing is cached here, even though the class records Singleton
 * scope.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CategoryServiceProvider_Factory implements Factory<CategoryServiceProvider> {
  /**
   * Read again on every get(), so an unscoped networking binding would give each new
   * CategoryServiceProvider its own instance.
   */
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public CategoryServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public CategoryServiceProvider get() {
    return newInstance(mmoNetworkingProvider.get(), storeConfigProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same two providers.
   */
  public static CategoryServiceProvider_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new CategoryServiceProvider_Factory(mmoNetworkingProvider, storeConfigProvider);
  }

  public static CategoryServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider,
      StoreConfigProvider storeConfigProvider) {
    return new CategoryServiceProvider(mmoNetworkingProvider, storeConfigProvider);
  }
}
