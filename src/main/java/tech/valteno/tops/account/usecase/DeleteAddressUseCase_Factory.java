/*
 * Lets Dagger build DeleteAddressUseCase from three dependencies: the user profile provider, the
 * address service provider and UpdateLocalUserProfileUseCase. The factory keeps a Provider for
 * each, and get resolves all three before passing them to newInstance, the only spot that calls
 * the constructor.
 */
package tech.valteno.tops.account.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase;
import tech.valteno.tops.base.provider.AddressServiceProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAddressUseCase_Factory implements Factory<DeleteAddressUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<AddressServiceProvider> addressServiceProvider;

  /**
   * Holding a Provider rather than the use case itself defers obtaining
   * UpdateLocalUserProfileUseCase until get runs.
   */
  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  public DeleteAddressUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AddressServiceProvider> addressServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider) {
    this.userProfileProvider = userProfileProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    // The providers are queried in constructor argument order, once per call, so each new
    // DeleteAddressUseCase receives whatever instances their bindings hand out at that moment.
    return newInstance(
        userProfileProvider.get(),
        addressServiceProvider.get(),
        updateLocalUserProfileUseCaseProvider.get());
  }

  public static DeleteAddressUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AddressServiceProvider> addressServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider) {
    return new DeleteAddressUseCase_Factory(
        userProfileProvider, addressServiceProvider, updateLocalUserProfileUseCaseProvider);
  }

  /**
   * Parameters mirror the constructor's order; because the three types differ, a swap here fails
   * to compile rather than wiring the wrong object.
   */
  public static DeleteAddressUseCase newInstance(
      UserProfileProvider userProfileProvider,
      AddressServiceProvider addressServiceProvider,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase) {
    return new DeleteAddressUseCase(
        userProfileProvider, addressServiceProvider, updateLocalUserProfileUseCase);
  }
}
