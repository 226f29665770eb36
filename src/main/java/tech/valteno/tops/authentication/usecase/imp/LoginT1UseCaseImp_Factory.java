/*
 * Builds LoginT1UseCaseImp objects from three dependencies: a networking provider, an
 * UpdateUserProfileUseCase (the type UpdateUserProfileUseCase_Factory constructs from seven
 * dependencies of its own) and an API error provider. get resolves the three Providers and hands
 * them to newInstance, which calls the constructor. create only wraps the Providers.
 */
package tech.valteno.tops.authentication.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.authentication.usecase.UpdateUserProfileUseCase;
import tech.valteno.tops.base.provider.APIErrorProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginT1UseCaseImp_Factory implements Factory<LoginT1UseCaseImp> {
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  // This is held as a Provider like the others, so the profile update use case is obtained only
  // when a LoginT1UseCaseImp is built.
  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  public LoginT1UseCaseImp_Factory(Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.mmoNetworkingProvider = mmoNetworkingProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  @Override
  public LoginT1UseCaseImp get() {
    // Arguments are resolved networking first, then profile update, then API error, matching the
    // constructor's parameter order.
    return newInstance(mmoNetworkingProvider.get(), updateUserProfileUseCaseProvider.get(), apiErrorProvider.get());
  }

  public static LoginT1UseCaseImp_Factory create(
      Provider<MMONetworkingProvider> mmoNetworkingProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    return new LoginT1UseCaseImp_Factory(mmoNetworkingProvider, updateUserProfileUseCaseProvider, apiErrorProvider);
  }

  public static LoginT1UseCaseImp newInstance(MMONetworkingProvider mmoNetworkingProvider,
      UpdateUserProfileUseCase updateUserProfileUseCase, APIErrorProvider apiErrorProvider) {
    return new LoginT1UseCaseImp(mmoNetworkingProvider, updateUserProfileUseCase, apiErrorProvider);
  }
}
