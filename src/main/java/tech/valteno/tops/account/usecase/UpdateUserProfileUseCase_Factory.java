/*
 * Creates UpdateUserProfileUseCase for Dagger from two dependencies: LoadUserProfileUseCase from
 * the launcher package and UserServiceProvider. Both are held as Providers and resolved only
 * inside get, which passes them to newInstance in constructor order.
 */
package tech.valteno.tops.account.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.UserServiceProvider;
import tech.valteno.tops.launcher.usecase.LoadUserProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserProfileUseCase_Factory implements Factory<UpdateUserProfileUseCase> {
  /**
   * This factory depends on the Provider of another use case, so building UpdateUserProfileUseCase
   * also makes Dagger produce a LoadUserProfileUseCase through that Provider.
   */
  private final Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider;

  private final Provider<UserServiceProvider> userServiceProvider;

  public UpdateUserProfileUseCase_Factory(
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider) {
    this.loadUserProfileUseCaseProvider = loadUserProfileUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UpdateUserProfileUseCase get() {
    // Java evaluates arguments left to right, so the load use case is resolved first and the user
    // service second, matching newInstance's parameters.
    return newInstance(loadUserProfileUseCaseProvider.get(), userServiceProvider.get());
  }

  public static UpdateUserProfileUseCase_Factory create(
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider) {
    return new UpdateUserProfileUseCase_Factory(
        loadUserProfileUseCaseProvider, userServiceProvider);
  }

  /**
   * Usable without Providers when both objects are already at hand.
   */
  public static UpdateUserProfileUseCase newInstance(
      LoadUserProfileUseCase loadUserProfileUseCase, UserServiceProvider userServiceProvider) {
    return new UpdateUserProfileUseCase(loadUserProfileUseCase, userServiceProvider);
  }
}
