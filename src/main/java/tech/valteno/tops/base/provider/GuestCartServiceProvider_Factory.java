/*
 * Builds GuestCartServiceProvider objects from an MMONetworkingProvider, a StoreConfigProvider and
 * a UserProfileProvider. The constructor keeps the three providers. get() resolves them in that
 * order and newInstance hands the values to the constructor. The Singleton scope is only recorded,
 * since each get() creates a new object.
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
public final class GuestCartServiceProvider_Factory implements Factory<GuestCartServiceProvider> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * The argument order differs from AddressServiceProvider_Factory, where user profile comes
   * before store config. Callers of create() and the constructor must follow this class's order.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  public GuestCartServiceProvider_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public GuestCartServiceProvider get() {
    // If any provider throws, no object is built and the providers after it in the argument list
    // are not called.
    return newInstance(mmoNetworkingProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static GuestCartServiceProvider_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new GuestCartServiceProvider_Factory(mmoNetworkingProvider, storeConfigProvider, userProfileProvider);
  }

  public static GuestCartServiceProvider newInstance(MMONetworkingProvider mmoNetworkingProvider,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new GuestCartServiceProvider(mmoNetworkingProvider, storeConfigProvider, userProfileProvider);
  }
}
