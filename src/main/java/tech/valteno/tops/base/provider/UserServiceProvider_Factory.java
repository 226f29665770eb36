/*
 * Supplies UserServiceProvider objects built from a networking provider, the store configuration
 * and the user profile. The three Providers are captured at construction and resolved in that
 * order inside get(), and newInstance passes the results to the constructor.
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
public final class UserServiceProvider_Factory implements Factory<UserServiceProvider> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  /**
   * Here the store configuration precedes the user profile, the reverse of
   * UserCartServiceProvider_Factory; the order follows this constructor's parameters.
   */
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public UserServiceProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.networkingProvider = networkingProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UserServiceProvider get() {
    // A new instance comes back on each call; if any Provider throws, the later ones are not
    // called and nothing is built.
    return newInstance(networkingProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  /**
   * Wraps the Providers without resolving them.
   */
  public static UserServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UserServiceProvider_Factory(networkingProvider, storeConfigProvider, userProfileProvider);
  }

  public static UserServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new UserServiceProvider(networkingProvider, storeConfigProvider, userProfileProvider);
  }
}
