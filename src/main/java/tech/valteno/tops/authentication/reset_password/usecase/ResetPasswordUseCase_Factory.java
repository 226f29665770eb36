/*
 * Builds ResetPasswordUseCase objects, each wrapping a UserServiceProvider resolved at the moment
 * of the request.
 */
package tech.valteno.tops.authentication.reset_password.usecase;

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
public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<UserServiceProvider> userServiceProvider;

  public ResetPasswordUseCase_Factory(Provider<UserServiceProvider> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  // Resolves the service provider and constructs a new use case on every call; this factory keeps
  // no instance between calls.
  @Override
  public ResetPasswordUseCase get() {
    return newInstance(userServiceProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider) {
    return new ResetPasswordUseCase_Factory(userServiceProvider);
  }

  // A plain constructor call, usable where a UserServiceProvider value is already at hand without
  // going through a Provider.
  public static ResetPasswordUseCase newInstance(UserServiceProvider userServiceProvider) {
    return new ResetPasswordUseCase(userServiceProvider);
  }
}
