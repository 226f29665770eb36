/*
 * Builds UpdateLocalUserProfileUseCase objects the same way: the one UserProfileProvider
 * dependency is resolved from its Provider and handed to the constructor, either through get or
 * directly through newInstance.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateLocalUserProfileUseCase_Factory implements Factory<UpdateLocalUserProfileUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateLocalUserProfileUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateLocalUserProfileUseCase get() {
    // Resolves the Provider at call time and constructs a fresh use case, so two get calls give
    // two distinct instances.
    return newInstance(userProfileProvider.get());
  }

  public static UpdateLocalUserProfileUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateLocalUserProfileUseCase_Factory(userProfileProvider);
  }

  // Constructs from an already resolved UserProfileProvider, with no Provider involved.
  public static UpdateLocalUserProfileUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new UpdateLocalUserProfileUseCase(userProfileProvider);
  }
}
