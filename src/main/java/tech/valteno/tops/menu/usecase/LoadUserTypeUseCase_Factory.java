/*
 * Supplies LoadUserTypeUseCase objects whose only dependency is a UserProfileProvider. create
 * stores the provider, get resolves it and builds a fresh use case on each call, and newInstance
 * does the construction for a caller that already has the profile provider.
 */
package tech.valteno.tops.menu.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadUserTypeUseCase_Factory implements Factory<LoadUserTypeUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public LoadUserTypeUseCase_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoadUserTypeUseCase get() {
    // Resolving here rather than in the constructor defers fetching the profile provider until a
    // use case is actually requested.
    return newInstance(userProfileProvider.get());
  }

  public static LoadUserTypeUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoadUserTypeUseCase_Factory(userProfileProvider);
  }

  public static LoadUserTypeUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new LoadUserTypeUseCase(userProfileProvider);
  }
}
