/*
 * Dagger factory that builds EnsureStoreUseCase from three dependencies: a user service provider,
 * a store config provider and a LoadUserProfileUseCase. The constructor and create() only keep the
 * three providers. Each get() resolves all three in that order and passes them to newInstance,
 * which calls the constructor. Every get() call builds a new use case, and each dependency is new
 * or shared according to its own provider.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserServiceProvider;
import tech.valteno.tops.launcher.usecase.LoadUserProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnsureStoreUseCase_Factory implements Factory<EnsureStoreUseCase> {
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * This dependency is another use case from the launcher package, so resolving it also builds
   * that use case's own dependency chain.
   */
  private final Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider;

  public EnsureStoreUseCase_Factory(Provider<UserServiceProvider> userServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider) {
    this.userServiceProvider = userServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.loadUserProfileUseCaseProvider = loadUserProfileUseCaseProvider;
  }

  @Override
  public EnsureStoreUseCase get() {
    // The user service is resolved first, then the store config, then the profile loader.
    return newInstance(userServiceProvider.get(), storeConfigProvider.get(), loadUserProfileUseCaseProvider.get());
  }

  public static EnsureStoreUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider) {
    return new EnsureStoreUseCase_Factory(userServiceProvider, storeConfigProvider, loadUserProfileUseCaseProvider);
  }

  public static EnsureStoreUseCase newInstance(UserServiceProvider userServiceProvider,
      StoreConfigProvider storeConfigProvider, LoadUserProfileUseCase loadUserProfileUseCase) {
    // The parameter order must match the EnsureStoreUseCase constructor. The three types differ,
    // so a mismatch does not compile.
    return new EnsureStoreUseCase(userServiceProvider, storeConfigProvider, loadUserProfileUseCase);
  }
}
