/*
 * Creates PickupStoreController objects for Dagger from a UserProfileProvider. get() resolves the
 * provider and passes its value to newInstance, which calls the controller's constructor, and
 * create wraps a provider in a new factory.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupStoreController_Factory implements Factory<PickupStoreController> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public PickupStoreController_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public PickupStoreController get() {
    // A new controller is built on every call; the provider is resolved each time.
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
