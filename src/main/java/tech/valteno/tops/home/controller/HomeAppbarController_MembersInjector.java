/*
 * Writes a UserProfileProvider into an existing HomeAppbarController. The value comes either from
 * the stored provider through injectMembers, or from the argument of the static method that the
 * controller factory also calls.
 */
package tech.valteno.tops.home.controller;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

public final class HomeAppbarController_MembersInjector implements MembersInjector<HomeAppbarController> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public HomeAppbarController_MembersInjector(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<HomeAppbarController> create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new HomeAppbarController_MembersInjector(userProfileProvider);
  }

  @Override
  public void injectMembers(HomeAppbarController instance) {
    injectUserProfileProvider(instance, userProfileProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.tops.home.controller.HomeAppbarController.userProfileProvider")
  public static void injectUserProfileProvider(HomeAppbarController instance,
      UserProfileProvider userProfileProvider) {
    // Assigns the field directly, so the target field must stay visible to this package; the
    // annotation above records its fully qualified name.
    instance.userProfileProvider = userProfileProvider;
  }
}
