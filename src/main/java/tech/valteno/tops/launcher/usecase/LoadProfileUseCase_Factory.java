/*
 * Assembles LoadProfileUseCase, the widest factory here with seven dependencies:
 * LoadConsentUseCase, LoadUserProfileUseCase, the user profile provider, UpdateAppShortcutUseCase,
 * InitTrackingUseCase, AnalyticsProvider and SchedulersFacade. get() resolves all seven providers
 * left to right and passes them to newInstance, which calls the constructor. LoadConsentUseCase is
 * itself built from a consent service and a user profile provider, so a profile use case reaches
 * the user profile provider both directly and through that use case.
 */
package tech.valteno.tops.launcher.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase;
import tech.valteno.tops.authentication.usecase.UpdateAppShortcutUseCase;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.UserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadProfileUseCase_Factory implements Factory<LoadProfileUseCase> {
  // Listed first. Its position must stay aligned with the first constructor parameter of
  // LoadProfileUseCase, as with every other provider here.
  private final Provider<LoadConsentUseCase> loadConsentUseCaseProvider;

  private final Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider;

  // The same UserProfileProvider type also feeds LoadConsentUseCase, so both may see one object
  // when that binding returns a shared instance.
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider;

  private final Provider<InitTrackingUseCase> initTrackingUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoadProfileUseCase_Factory(Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<InitTrackingUseCase> initTrackingUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.loadConsentUseCaseProvider = loadConsentUseCaseProvider;
    this.loadUserProfileUseCaseProvider = loadUserProfileUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.updateAppShortcutUseCaseProvider = updateAppShortcutUseCaseProvider;
    this.initTrackingUseCaseProvider = initTrackingUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoadProfileUseCase get() {
    // Seven providers are queried on each call, in field order. A failure in any of them aborts
    // construction before the constructor runs.
    return newInstance(loadConsentUseCaseProvider.get(), loadUserProfileUseCaseProvider.get(), userProfileProvider.get(), updateAppShortcutUseCaseProvider.get(), initTrackingUseCaseProvider.get(), analyticsProvider.get(), schedulersFacadeProvider.get());
  }

  public static LoadProfileUseCase_Factory create(
      Provider<LoadConsentUseCase> loadConsentUseCaseProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UpdateAppShortcutUseCase> updateAppShortcutUseCaseProvider,
      Provider<InitTrackingUseCase> initTrackingUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadProfileUseCase_Factory(loadConsentUseCaseProvider, loadUserProfileUseCaseProvider, userProfileProvider, updateAppShortcutUseCaseProvider, initTrackingUseCaseProvider, analyticsProvider, schedulersFacadeProvider);
  }

  // Each of the seven parameters has a different declared type, so passing them in the wrong order
  // fails to compile unless one type extends another.
  public static LoadProfileUseCase newInstance(LoadConsentUseCase loadConsentUseCase,
      LoadUserProfileUseCase loadUserProfileUseCase, UserProfileProvider userProfileProvider,
      UpdateAppShortcutUseCase updateAppShortcutUseCase, InitTrackingUseCase initTrackingUseCase,
      AnalyticsProvider analyticsProvider, SchedulersFacade schedulersFacade) {
    return new LoadProfileUseCase(loadConsentUseCase, loadUserProfileUseCase, userProfileProvider, updateAppShortcutUseCase, initTrackingUseCase, analyticsProvider, schedulersFacade);
  }
}
