/*
 * Builds LocalLoginUseCase objects from four dependencies. They include LoadConsentUseCase from
 * the launcher package and the same UpdateUserProfileUseCase type that the auto-login and
 * social-login factories take. create keeps the providers, get resolves them per request, and
 * newInstance constructs the use case.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.APIErrorProvider;
import tech.valteno.tops.base.provider.UserServiceProvider;
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalLoginUseCase_Factory implements Factory<LocalLoginUseCase> {
  // This dependency comes from the launcher package, so this factory ties local login to that
  // package's consent-loading use case.
  private final Provider<LoadConsentUseCase> loadConsentUseCaseProvider;

  private final Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider;

  // Takes UserServiceProvider, not the TopsUserServiceProvider used by the auto-login and
  // forget-password factories.
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  public LocalLoginUseCase_Factory(Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.loadConsentUseCaseProvider = loadConsentUseCaseProvider;
    this.updateUserProfileUseCaseProvider = updateUserProfileUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  // The four providers are resolved in parameter order before construction. If an earlier one
  // throws, the later ones are never asked.
  @Override
  public LocalLoginUseCase get() {
    return newInstance(loadConsentUseCaseProvider.get(), updateUserProfileUseCaseProvider.get(), userServiceProvider.get(), apiErrorProvider.get());
  }

  public static LocalLoginUseCase_Factory create(
      Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<UpdateUserProfileUseCase> updateUserProfileUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    return new LocalLoginUseCase_Factory(loadConsentUseCaseProvider, updateUserProfileUseCaseProvider, userServiceProvider, apiErrorProvider);
  }

  // Parameter order must match the LocalLoginUseCase constructor: consent, profile update, user
  // service, then error provider.
  public static LocalLoginUseCase newInstance(LoadConsentUseCase loadConsentUseCase,
      UpdateUserProfileUseCase updateUserProfileUseCase, UserServiceProvider userServiceProvider,
      APIErrorProvider apiErrorProvider) {
    return new LocalLoginUseCase(loadConsentUseCase, updateUserProfileUseCase, userServiceProvider, apiErrorProvider);
  }
}
