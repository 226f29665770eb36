/*
 * Builds LoadUserProfileUseCase objects for Dagger. The constructor stores eight Provider handles.
 * get() asks each one for a value and passes the results to newInstance, which calls the use case
 * constructor with the same argument order. create is the static entry point used to build the
 * factory itself. newInstance also serves callers that already hold all eight dependencies and
 * want to skip the providers. Only the providers are kept between calls, so whether two use cases
 * share a dependency depends on how that provider is bound.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.authentication.usecase.UpdateAppShortcutUseCase;
import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.base.provider.UserServiceProvider;

/**
 * The empty scope and qualifier metadata mean the use case is unscoped and its constructor
 * parameters carry no qualifiers, so every get() call constructs a fresh LoadUserProfileUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadUserProfileUseCase_Factory implements Factory<LoadUserProfileUseCase> {
  /**
   * Providers are stored rather than resolved values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider;

  private final Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider;

  private final Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoadUserProfileUseCase_Factory(Provider<UserServiceProvider> userServiceProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.userServiceProvider = userServiceProvider;
    this.updateUserCartIdUseCaseProvider = updateUserCartIdUseCaseProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.updateAppShortcutUseCaseProvider = updateAppShortcutUseCaseProvider;
    this.fetchRemoteConfigUseCaseProvider = fetchRemoteConfigUseCaseProvider;
    this.graphQLT1SyncUseCaseProvider = graphQLT1SyncUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoadUserProfileUseCase get() {
    // The providers are resolved left to right in constructor-parameter order. If any provider
    // throws, the exception propagates and no use case is created.
    return newInstance(userServiceProvider.get(), updateUserCartIdUseCaseProvider.get(), updateLocalUserProfileUseCaseProvider.get(), updateAppShortcutUseCaseProvider.get(), fetchRemoteConfigUseCaseProvider.get(), graphQLT1SyncUseCaseProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Returns a new factory on each call. Holding or caching that factory is left to the caller.
   */
  public static LoadUserProfileUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider,
      Provider<GraphQLT1SyncUseCase> graphQLT1SyncUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadUserProfileUseCase_Factory(userServiceProvider, updateUserCartIdUseCaseProvider, updateLocalUserProfileUseCaseProvider, updateAppShortcutUseCaseProvider, fetchRemoteConfigUseCaseProvider, graphQLT1SyncUseCaseProvider, userProfileProvider, schedulersFacadeProvider);
  }

  /**
   * Arguments are forwarded positionally. A change to the LoadUserProfileUseCase constructor needs
   * matching edits here, in get() and in create.
   */
  public static LoadUserProfileUseCase newInstance(UserServiceProvider userServiceProvider,
      UpdateUserCartIdUseCase updateUserCartIdUseCase,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      UpdateAppShortcutUseCase updateAppShortcutUseCase,
      FetchRemoteConfigUseCase fetchRemoteConfigUseCase, GraphQLT1SyncUseCase graphQLT1SyncUseCase,
      UserProfileProvider userProfileProvider, SchedulersFacade schedulersFacade) {
    return new LoadUserProfileUseCase(userServiceProvider, updateUserCartIdUseCase, updateLocalUserProfileUseCase, updateAppShortcutUseCase, fetchRemoteConfigUseCase, graphQLT1SyncUseCase, userProfileProvider, schedulersFacade);
  }
}
