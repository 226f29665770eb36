/*
 * Sets the mUserProfileProvider field on a NewCartViewModel after it has been constructed.
 * injectMembers pulls a UserProfileProvider from the stored provider and hands it to the static
 * injectMUserProfileProvider, which assigns the field directly.
 */
package tech.valteno.tops.cart;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

public final class NewCartViewModel_MembersInjector implements MembersInjector<NewCartViewModel> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public NewCartViewModel_MembersInjector(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<NewCartViewModel> create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new NewCartViewModel_MembersInjector(userProfileProvider);
  }

  @Override
  public void injectMembers(NewCartViewModel instance) {
    // The provider is resolved again on each injection, so two view models may get the same or
    // different UserProfileProvider depending on the binding.
    injectMUserProfileProvider(instance, userProfileProvider.get());
  }

  @InjectedFieldSignature("tech.valteno.tops.cart.NewCartViewModel.mUserProfileProvider")
  public static void injectMUserProfileProvider(NewCartViewModel instance,
      UserProfileProvider mUserProfileProvider) {
    instance.mUserProfileProvider = mUserProfileProvider;
  }
}
