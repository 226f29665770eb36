/*
 * Builds AddressServiceProvider objects from three dependencies: an MMONetworkingProvider, a
 * UserProfileProvider and a StoreConfigProvider. The constructor only stores their providers.
 * get() resolves all three (networking, then user profile, then store config) and newInstance
 * passes them on in that same order.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

/**
 * The Singleton scope is metadata only. This class keeps no instance, and each get() makes a fresh
 * AddressServiceProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddressServiceProvider_Factory implements Factory<AddressServiceProvider> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public AddressServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public AddressServiceProvider get() {
    // Java evaluates the arguments left to right, so if one provider throws, the ones after it are
    // never called and no object is built.
    return newInstance(mmoNetworkingProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  public static AddressServiceProvider_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new AddressServiceProvider_Factory(mmoNetworkingProvider, userProfileProvider, storeConfigProvider);
  }

  public static AddressServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new AddressServiceProvider(mmoNetworkingProvider, userProfileProvider, storeConfigProvider);
  }
}
