/*
 * Builds DeliveryServiceProvider objects for Dagger from a networking provider and a user-profile
 * provider. Each get() resolves both Providers and passes the results to the
 * DeliveryServiceProvider constructor, so every call returns a new object. The static create and
 * newInstance methods do the same construction, one from Providers and one from instances already
 * in hand. Several use-case factories in this package take a Provider of DeliveryServiceProvider,
 * so this is where their delivery-service dependency is built.
 */
package tech.valteno.tops.delivery_method.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryServiceProvider_Factory implements Factory<DeliveryServiceProvider> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public DeliveryServiceProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.networkingProvider = networkingProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public DeliveryServiceProvider get() {
    // Neither Provider is read until this call, so the constructor only stores them; a null
    // Provider fails here with a NullPointerException, not at wiring time.
    return newInstance(networkingProvider.get(), userProfileProvider.get());
  }

  public static DeliveryServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new DeliveryServiceProvider_Factory(networkingProvider, userProfileProvider);
  }

  public static DeliveryServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      UserProfileProvider userProfileProvider) {
    return new DeliveryServiceProvider(networkingProvider, userProfileProvider);
  }
}
