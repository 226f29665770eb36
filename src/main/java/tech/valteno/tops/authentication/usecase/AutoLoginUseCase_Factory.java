/*
 * Builds AutoLoginUseCase objects from three dependencies: a TopsUserServiceProvider, an
 * UpdateUserProfileUseCase and an APIErrorProvider. create wraps the providers, get resolves them
 * per request, and newInstance does the actual construction.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.APIErrorProvider;
import tech.valteno.tops.base.provider.TopsUserServiceProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoLoginUseCase_Factory implements Factory<AutoLoginUseCase> {
  // The type here is TopsUserServiceProvider, not the UserServiceProvider taken by the
  // reset-password and local-login factories.
  private final Provider<TopsUserServiceProvider> topsUserServiceProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  public AutoLoginUseCase_Factory(Provider<TopsUserServiceProvider> topsUserServiceProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.topsUserServiceProvider = topsUserServiceProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  // Resolves the providers left to right in constructor order, then builds a new use case. Nothing
  // is cached, so two calls give two distinct objects.
  @Override
  public AutoLoginUseCase get() {
    return newInstance(topsUserServiceProvider.get(), updateUserProfileUseCaseProvider.get(), apiErrorProvider.get());
  }

  public static AutoLoginUseCase_Factory create(
      Provider<TopsUserServiceProvider> topsUserServiceProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    return new AutoLoginUseCase_Factory(topsUserServiceProvider, updateUserProfileUseCaseProvider, apiErrorProvider);
  }

  // Takes already-resolved values, so code holding all three can build the use case without any
  // Provider.
  public static AutoLoginUseCase newInstance(TopsUserServiceProvider topsUserServiceProvider,
      UpdateUserProfileUseCase updateUserProfileUseCase, APIErrorProvider apiErrorProvider) {
    return new AutoLoginUseCase(topsUserServiceProvider, updateUserProfileUseCase, apiErrorProvider);
  }
}
