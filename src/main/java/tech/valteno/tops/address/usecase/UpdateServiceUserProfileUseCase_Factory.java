/*
 * Builds UpdateServiceUserProfileUseCase objects from a single user service provider, resolving it
 * on every get() and passing the result to the constructor through newInstance.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateServiceUserProfileUseCase_Factory implements Factory<UpdateServiceUserProfileUseCase> {
  private final Provider<UserServiceProvider> userServiceProvider;

  public UpdateServiceUserProfileUseCase_Factory(
      Provider<UserServiceProvider> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UpdateServiceUserProfileUseCase get() {
    // No caching happens here, so two get() calls yield two distinct use cases even if the
    // provider returns the same service.
    return newInstance(userServiceProvider.get());
  }

  public static UpdateServiceUserProfileUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider) {
    return new UpdateServiceUserProfileUseCase_Factory(userServiceProvider);
  }

  /**
   * Direct path for callers that already hold a user service.
   */
  public static UpdateServiceUserProfileUseCase newInstance(
      UserServiceProvider userServiceProvider) {
    return new UpdateServiceUserProfileUseCase(userServiceProvider);
  }
}
