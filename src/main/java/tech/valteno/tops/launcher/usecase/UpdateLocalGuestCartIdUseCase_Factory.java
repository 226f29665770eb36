/*
 * Supplies UpdateLocalGuestCartIdUseCase instances built from a single UserProfileProvider. get()
 * resolves the provider and passes the value to newInstance, which calls the constructor. create
 * wraps a provider handle in a new factory.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateLocalGuestCartIdUseCase_Factory implements Factory<UpdateLocalGuestCartIdUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateLocalGuestCartIdUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateLocalGuestCartIdUseCase get() {
    // No caching happens here: each call resolves the provider again and constructs a new use
    // case.
    return newInstance(userProfileProvider.get());
  }

  public static UpdateLocalGuestCartIdUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateLocalGuestCartIdUseCase_Factory(userProfileProvider);
  }

  /**
   * Callers that already hold a resolved UserProfileProvider can use this method directly,
   * bypassing the Provider wrapper.
   */
  public static UpdateLocalGuestCartIdUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new UpdateLocalGuestCartIdUseCase(userProfileProvider);
  }
}
