/*
 * Builds UpdateAddressUseCase objects from five providers: the user profile, the address service,
 * a local profile update use case, an address map info loader and a service profile update use
 * case. create stores them, get() resolves all five and newInstance passes them positionally to
 * the constructor. Two of the dependencies are themselves use cases, so a single get() can trigger
 * further construction inside those providers.
 */
package tech.valteno.tops.address.usecase;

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
public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  /**
   * UserProfileProvider is also consumed by the search and view model factories here; whether they
   * share one resolved profile is set by the binding, not by this factory.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<AddressServiceProvider> addressServiceProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<LoadAddressMapInfoUseCase> loadAddressMapInfoUseCaseProvider;

  /**
   * When backed by UpdateServiceUserProfileUseCase_Factory, each resolution here builds another
   * use case around a freshly resolved user service.
   */
  private final Provider<UpdateServiceUserProfileUseCase> updateServiceUserProfileUseCaseProvider;

  public UpdateAddressUseCase_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<AddressServiceProvider> addressServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<LoadAddressMapInfoUseCase> loadAddressMapInfoUseCaseProvider,
      Provider<UpdateServiceUserProfileUseCase> updateServiceUserProfileUseCaseProvider) {
    this.userProfileProvider = userProfileProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.loadAddressMapInfoUseCaseProvider = loadAddressMapInfoUseCaseProvider;
    this.updateServiceUserProfileUseCaseProvider = updateServiceUserProfileUseCaseProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // Providers are resolved in constructor order, left to right; if the fourth one throws, the
    // first three have already been resolved, the fifth never is, and no use case is returned.
    return newInstance(userProfileProvider.get(), addressServiceProvider.get(), updateLocalUserProfileUseCaseProvider.get(), loadAddressMapInfoUseCaseProvider.get(), updateServiceUserProfileUseCaseProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AddressServiceProvider> addressServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<LoadAddressMapInfoUseCase> loadAddressMapInfoUseCaseProvider,
      Provider<UpdateServiceUserProfileUseCase> updateServiceUserProfileUseCaseProvider) {
    return new UpdateAddressUseCase_Factory(userProfileProvider, addressServiceProvider, updateLocalUserProfileUseCaseProvider, loadAddressMapInfoUseCaseProvider, updateServiceUserProfileUseCaseProvider);
  }

  /**
   * Takes ready instances in the same five-argument order that get() uses, bypassing every
   * provider.
   */
  public static UpdateAddressUseCase newInstance(UserProfileProvider userProfileProvider,
      AddressServiceProvider addressServiceProvider,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      LoadAddressMapInfoUseCase loadAddressMapInfoUseCase,
      UpdateServiceUserProfileUseCase updateServiceUserProfileUseCase) {
    return new UpdateAddressUseCase(userProfileProvider, addressServiceProvider, updateLocalUserProfileUseCase, loadAddressMapInfoUseCase, updateServiceUserProfileUseCase);
  }
}
