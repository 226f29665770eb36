/*
 * Builds CheckGuestCartUseCase from four collaborators: the user profile provider, a guest cart
 * service provider, an UpdateLocalGuestCartIdUseCase and a FetchRemoteConfigUseCase. The last two
 * are classes of this same package, so this factory composes other use-case objects as well as
 * services. get() resolves each provider in parameter order and calls newInstance. The factory
 * keeps nothing besides the four providers.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.GuestCartServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckGuestCartUseCase_Factory implements Factory<CheckGuestCartUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<GuestCartServiceProvider> guestCartServiceProvider;

  // Holding a provider rather than an instance means the update use case is resolved only when
  // get() runs, not when this factory is built.
  private final Provider<UpdateLocalGuestCartIdUseCase> updateLocalGuestCartIdUseCaseProvider;

  private final Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider;

  public CheckGuestCartUseCase_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<UpdateLocalGuestCartIdUseCase> updateLocalGuestCartIdUseCaseProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider) {
    this.userProfileProvider = userProfileProvider;
    this.guestCartServiceProvider = guestCartServiceProvider;
    this.updateLocalGuestCartIdUseCaseProvider = updateLocalGuestCartIdUseCaseProvider;
    this.fetchRemoteConfigUseCaseProvider = fetchRemoteConfigUseCaseProvider;
  }

  @Override
  public CheckGuestCartUseCase get() {
    // Each call asks every provider again. The new use case therefore receives whatever each
    // binding yields at that moment.
    return newInstance(userProfileProvider.get(), guestCartServiceProvider.get(), updateLocalGuestCartIdUseCaseProvider.get(), fetchRemoteConfigUseCaseProvider.get());
  }

  public static CheckGuestCartUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<UpdateLocalGuestCartIdUseCase> updateLocalGuestCartIdUseCaseProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider) {
    // create checks nothing. A null provider would only surface as a NullPointerException on the
    // first get().
    return new CheckGuestCartUseCase_Factory(userProfileProvider, guestCartServiceProvider, updateLocalGuestCartIdUseCaseProvider, fetchRemoteConfigUseCaseProvider);
  }

  public static CheckGuestCartUseCase newInstance(UserProfileProvider userProfileProvider,
      GuestCartServiceProvider guestCartServiceProvider,
      UpdateLocalGuestCartIdUseCase updateLocalGuestCartIdUseCase,
      FetchRemoteConfigUseCase fetchRemoteConfigUseCase) {
    return new CheckGuestCartUseCase(userProfileProvider, guestCartServiceProvider, updateLocalGuestCartIdUseCase, fetchRemoteConfigUseCase);
  }
}
