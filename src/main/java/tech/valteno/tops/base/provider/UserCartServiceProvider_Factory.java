/*
 * Builds UserCartServiceProvider objects from a networking provider, the user profile and the
 * store configuration. TopsUserCartServiceProvider_Factory takes a dedicated cart service, but
 * this factory takes an MMONetworkingProvider. get() resolves all three and passes them to
 * newInstance.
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
public final class UserCartServiceProvider_Factory implements Factory<UserCartServiceProvider> {
  /**
   * Typed as MMONetworkingProvider from a separate networking package, and resolved on every
   * get().
   */
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public UserCartServiceProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.networkingProvider = networkingProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public UserCartServiceProvider get() {
    // Arguments are resolved left to right and a new object is returned on each call; nothing is
    // cached here.
    return newInstance(networkingProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  public static UserCartServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new UserCartServiceProvider_Factory(networkingProvider, userProfileProvider, storeConfigProvider);
  }

  /**
   * Lets callers with resolved dependencies skip the Providers.
   */
  public static UserCartServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new UserCartServiceProvider(networkingProvider, userProfileProvider, storeConfigProvider);
  }
}
