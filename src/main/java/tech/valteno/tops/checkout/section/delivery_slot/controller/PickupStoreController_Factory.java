/*
 * Supplies PickupStoreController instances to Dagger from a single UserProfileProvider provider.
 * get() resolves the provider and passes the result to newInstance, which calls the controller
 * constructor, so each get() yields a new controller; create wraps a provider in a new factory.
 */
package tech.valteno.tops.checkout.section.delivery_slot.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickupStoreController_Factory implements Factory<PickupStoreController> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public PickupStoreController_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public PickupStoreController get() {
    // The provider is read on every call; the factory does not cache its result.
    return newInstance(userProfileProvider.get());
  }

  public static PickupStoreController_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new PickupStoreController_Factory(userProfileProvider);
  }

  public static PickupStoreController newInstance(UserProfileProvider userProfileProvider) {
    return new PickupStoreController(userProfileProvider);
  }
}
