/*
 * Builds ProcessSocialLoginUseCase objects around a UserServiceProvider.
 * SocialLoginUseCase_Factory takes this use case as one of its dependencies.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserServiceProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessSocialLoginUseCase_Factory implements Factory<ProcessSocialLoginUseCase> {
  private final Provider<UserServiceProvider> userServiceProvider;

  public ProcessSocialLoginUseCase_Factory(Provider<UserServiceProvider> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  // Resolves the service provider and builds a new use case on each call, with no caching here.
  @Override
  public ProcessSocialLoginUseCase get() {
    return newInstance(userServiceProvider.get());
  }

  // Wraps the provider without calling it.
  public static ProcessSocialLoginUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider) {
    return new ProcessSocialLoginUseCase_Factory(userServiceProvider);
  }

  // Constructor call for code already holding a UserServiceProvider value.
  public static ProcessSocialLoginUseCase newInstance(UserServiceProvider userServiceProvider) {
    return new ProcessSocialLoginUseCase(userServiceProvider);
  }
}
