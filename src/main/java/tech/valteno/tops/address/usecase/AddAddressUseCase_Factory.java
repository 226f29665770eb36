/*
 * Builds AddAddressUseCase objects for Dagger's object graph from four dependencies: the user
 * profile, the address service, and the service-side and local profile update use cases. Each
 * dependency is held as a Provider and is only resolved when get runs. get resolves the providers
 * and hands the results to newInstance, which calls the constructor. The four final provider
 * fields are the only state, and no built instance is kept, so every get call constructs a new
 * AddAddressUseCase.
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

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified, so this
 * factory does no caching of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressUseCase_Factory implements Factory<AddAddressUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<AddressServiceProvider> addressServiceProvider;

  private final Provider<UpdateServiceUserProfileUseCase> updateServiceUserProfileUseCaseProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public AddAddressUseCase_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<AddressServiceProvider> addressServiceProvider,
      Provider<UpdateServiceUserProfileUseCase> updateServiceUserProfileUseCaseProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider) {
    this.userProfileProvider = userProfileProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.updateServiceUserProfileUseCaseProvider = updateServiceUserProfileUseCaseProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
  }

  /**
   * Providers are resolved in constructor-parameter order. Whether the objects they return are
   * shared or new depends on their own bindings, not on this factory.
   */
  @Override
  public AddAddressUseCase get() {
    return newInstance(userProfileProvider.get(), addressServiceProvider.get(), updateServiceUserProfileUseCaseProvider.get(), updateLocalUserProfileUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers and doing nothing else.
   */
  public static AddAddressUseCase_Factory create(Provider<UserProfileProvider> userProfileProvider,
      Provider<AddressServiceProvider> addressServiceProvider,
      Provider<UpdateServiceUserProfileUseCase> updateServiceUserProfileUseCaseProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider) {
    return new AddAddressUseCase_Factory(userProfileProvider, addressServiceProvider, updateServiceUserProfileUseCaseProvider, updateLocalUserProfileUseCaseProvider);
  }

  /**
   * Passes its arguments to the constructor by position, so a dependency that is added or
   * reordered must change get, this method and the constructor together.
   */
  public static AddAddressUseCase newInstance(UserProfileProvider userProfileProvider,
      AddressServiceProvider addressServiceProvider,
      UpdateServiceUserProfileUseCase updateServiceUserProfileUseCase,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase) {
    return new AddAddressUseCase(userProfileProvider, addressServiceProvider, updateServiceUserProfileUseCase, updateLocalUserProfileUseCase);
  }
}
