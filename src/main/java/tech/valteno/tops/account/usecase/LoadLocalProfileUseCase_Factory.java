/*
 * Builds LoadLocalProfileUseCase for Dagger from a single UserProfileProvider, the same dependency
 * the shipping-information factory uses. get reads the stored Provider each time and forwards the
 * result to newInstance.
 */
package tech.valteno.tops.account.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadLocalProfileUseCase_Factory implements Factory<LoadLocalProfileUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public LoadLocalProfileUseCase_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoadLocalProfileUseCase get() {
    // Returns a new use case per call; the Provider lookup happens here, not at factory
    // construction, so the dependency is resolved lazily.
    return newInstance(userProfileProvider.get());
  }

  public static LoadLocalProfileUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoadLocalProfileUseCase_Factory(userProfileProvider);
  }

  public static LoadLocalProfileUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new LoadLocalProfileUseCase(userProfileProvider);
  }
}
