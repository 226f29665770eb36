/*
 * Builds ProcessLoginInformationUseCase objects, which combine three other use cases with a
 * SchedulersFacade. The three are a local profile update, a cart id update from the launcher
 * package and an app shortcut update. Every get resolves all four providers and constructs a new
 * object. Whether the nested use cases are also new each time depends on how their providers are
 * bound.
 */
package tech.valteno.tops.authentication.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.launcher.usecase.UpdateUserCartIdUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessLoginInformationUseCase_Factory implements Factory<ProcessLoginInformationUseCase> {
  // This is UpdateLocalUserProfileUseCase, a different type from the UpdateUserProfileUseCase that
  // the login factories take.
  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider;

  private final Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider;

  // The only dependency that is not a use case; it is passed to the constructor unchanged.
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ProcessLoginInformationUseCase_Factory(
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.updateUserCartIdUseCaseProvider = updateUserCartIdUseCaseProvider;
    this.updateAppShortcutUseCaseProvider = updateAppShortcutUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  // Resolves the local profile, cart id, shortcut and schedulers providers in that order. A
  // failing provider stops construction before the later ones are called.
  @Override
  public ProcessLoginInformationUseCase get() {
    return newInstance(updateLocalUserProfileUseCaseProvider.get(), updateUserCartIdUseCaseProvider.get(), updateAppShortcutUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static ProcessLoginInformationUseCase_Factory create(
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ProcessLoginInformationUseCase_Factory(updateLocalUserProfileUseCaseProvider, updateUserCartIdUseCaseProvider, updateAppShortcutUseCaseProvider, schedulersFacadeProvider);
  }

  // Direct construction from four resolved values, in the same order as the constructor.
  public static ProcessLoginInformationUseCase newInstance(
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      UpdateUserCartIdUseCase updateUserCartIdUseCase,
      UpdateAppShortcutUseCase updateAppShortcutUseCase, SchedulersFacade schedulersFacade) {
    return new ProcessLoginInformationUseCase(updateLocalUserProfileUseCase, updateUserCartIdUseCase, updateAppShortcutUseCase, schedulersFacade);
  }
}
