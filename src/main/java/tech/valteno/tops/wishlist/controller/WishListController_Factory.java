/*
 * Dagger factory that builds a WishListController from a UserProfileProvider reached through a
 * javax.inject Provider. get resolves the provider and passes the result to newInstance, which
 * invokes the controller's constructor.
 */
package tech.valteno.tops.wishlist.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WishListController_Factory implements Factory<WishListController> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public WishListController_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public WishListController get() {
    // Nothing is cached here: each get resolves the provider again and constructs a new
    // controller.
    return newInstance(userProfileProvider.get());
  }

  public static WishListController_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new WishListController_Factory(userProfileProvider);
  }

  // Static path that skips the Provider, for callers that already hold a UserProfileProvider.
  public static WishListController newInstance(UserProfileProvider userProfileProvider) {
    return new WishListController(userProfileProvider);
  }
}
