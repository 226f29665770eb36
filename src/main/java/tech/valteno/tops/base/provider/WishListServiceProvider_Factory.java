/*
 * Builds WishListServiceProvider objects from three dependencies: the networking provider, store
 * configuration and user profile. The component passes Provider handles to create or to the
 * constructor. get resolves each handle at call time and passes the three values, in that order,
 * to newInstance. newInstance calls the WishListServiceProvider constructor directly.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * The singleton scope metadata only describes the binding. get caches nothing and builds a new
 * object on every call, so whether one instance is shared depends on how the component wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WishListServiceProvider_Factory implements Factory<WishListServiceProvider> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public WishListServiceProvider_Factory(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public WishListServiceProvider get() {
    return newInstance(mmoNetworkingProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static WishListServiceProvider_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new WishListServiceProvider_Factory(mmoNetworkingProvider, storeConfigProvider, userProfileProvider);
  }

  public static WishListServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new WishListServiceProvider(mmoNetworkingProvider, storeConfigProvider, userProfileProvider);
  }
}
