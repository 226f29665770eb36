/*
 * Creates NewLauncherViewModel instances from an injected set of dependency providers. The
 * injector fills the constructor with one Provider per view model parameter. create takes no
 * arguments and reads every provider at call time, so each view model gets whatever the bindings
 * supply at that moment; for unscoped bindings that is a fresh instance. The factory keeps no
 * other state between calls, and anything shared comes from the providers themselves.
 */
package tech.valteno.tops.launcher;

import javax.inject.Inject;
import javax.inject.Provider;

import tech.valteno.tops.analytics.AnalyticsProvider;
import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.AEMServiceProvider;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.home.usecase.ForceUpdateUseCase;
import tech.valteno.tops.launcher.usecase.CheckRootedUseCase;
import tech.valteno.tops.launcher.usecase.ClearAppDataUseCase;
import tech.valteno.tops.launcher.usecase.FetchRemoteConfigUseCase;
import tech.valteno.tops.launcher.usecase.InAppUpdateUseCase;
import tech.valteno.tops.launcher.usecase.LoadStoreConfigUseCase;
import tech.valteno.tops.launcher.usecase.SetupTracingUseCase;
import tech.valteno.tops.search_suggestion.usecase.CleanUpRecentlySearchKeywordsUseCase;
import tech.valteno.tops.t1connect.usecase.TopsT1PassportAuthUseCase;

/**
 * Builds a NewLauncherViewModel from the caller's arguments plus its injected dependencies, each read
 * from its provider on every create call.
 */
public final class NewLauncherViewModel_AssistedFactory implements NewLauncherViewModel.Factory {
  /**
   * There are sixteen providers, one for each NewLauncherViewModel constructor parameter. Holding
   * providers rather than values means no dependency is created until create is called.
   */
  private final Provider<SetupTracingUseCase> setupTracingUseCaseProvider;
  private final Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider;
  private final Provider<CleanUpRecentlySearchKeywordsUseCase> cleanUpRecentlySearchKeywordsUseCaseProvider;
  private final Provider<InAppUpdateUseCase> inAppUpdateUseCaseProvider;
  private final Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider;
  private final Provider<ClearAppDataUseCase> clearAppDataUseCaseProvider;
  private final Provider<CheckRootedUseCase> checkRootedUseCaseProvider;
  private final Provider<AnalyticsProvider> analyticsProviderProvider;
  private final Provider<UserProfileProvider> userProfileProviderProvider;
  private final Provider<SchedulersFacade> schedulersFacadeProvider;
  private final Provider<InitialLoadingMeasurementHelper> initialLoadingMeasurementHelperProvider;
  private final Provider<TopsT1PassportAuthUseCase> topsT1PassportAuthUseCaseProvider;
  /**
   * Two fields share the type CoroutineDispatcherProvider. This one and
   * coroutineDispatcherProviderProvider fill two separate parameters that the compiler cannot tell
   * apart, so their positions in create must follow the constructor's order.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;
  private final Provider<AEMServiceProvider> aemServiceProviderProvider;
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;
  private final Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider;

  /**
   * Only stores the providers and creates no dependency here, so a binding that cannot be built
   * surfaces at create rather than when the factory is made.
   */
  @Inject
  public NewLauncherViewModel_AssistedFactory(
      Provider<SetupTracingUseCase> setupTracingUseCaseProvider,
      Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider,
      Provider<CleanUpRecentlySearchKeywordsUseCase> cleanUpRecentlySearchKeywordsUseCaseProvider,
      Provider<InAppUpdateUseCase> inAppUpdateUseCaseProvider,
      Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<ClearAppDataUseCase> clearAppDataUseCaseProvider,
      Provider<CheckRootedUseCase> checkRootedUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<InitialLoadingMeasurementHelper> initialLoadingMeasurementHelperProvider,
      Provider<TopsT1PassportAuthUseCase> topsT1PassportAuthUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<AEMServiceProvider> aemServiceProviderProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider) {
    // Each field takes the parameter of the same name; fields, parameters and create's arguments
    // all keep the same order.
    this.setupTracingUseCaseProvider = setupTracingUseCaseProvider;
    this.loadStoreConfigUseCaseProvider = loadStoreConfigUseCaseProvider;
    this.cleanUpRecentlySearchKeywordsUseCaseProvider = cleanUpRecentlySearchKeywordsUseCaseProvider;
    this.inAppUpdateUseCaseProvider = inAppUpdateUseCaseProvider;
    this.forceUpdateUseCaseProvider = forceUpdateUseCaseProvider;
    this.clearAppDataUseCaseProvider = clearAppDataUseCaseProvider;
    this.checkRootedUseCaseProvider = checkRootedUseCaseProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.initialLoadingMeasurementHelperProvider = initialLoadingMeasurementHelperProvider;
    this.topsT1PassportAuthUseCaseProvider = topsT1PassportAuthUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.aemServiceProviderProvider = aemServiceProviderProvider;
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
    this.fetchRemoteConfigUseCaseProvider = fetchRemoteConfigUseCaseProvider;
  }

  /**
   * Satisfies NewLauncherViewModel.Factory, whose create has no parameters, so every value the
   * view model receives comes from the injected graph.
   */
  @Override
  public NewLauncherViewModel create() {
    // Arguments are positional and must match NewLauncherViewModel's constructor in order. The
    // get() calls run left to right, so a provider that throws stops the rest and no view model is
    // returned.
    return new NewLauncherViewModel(setupTracingUseCaseProvider.get(), loadStoreConfigUseCaseProvider.get(), cleanUpRecentlySearchKeywordsUseCaseProvider.get(), inAppUpdateUseCaseProvider.get(), forceUpdateUseCaseProvider.get(), clearAppDataUseCaseProvider.get(), checkRootedUseCaseProvider.get(), analyticsProviderProvider.get(), userProfileProviderProvider.get(), schedulersFacadeProvider.get(), initialLoadingMeasurementHelperProvider.get(), topsT1PassportAuthUseCaseProvider.get(), dispatcherProviderProvider.get(), aemServiceProviderProvider.get(), coroutineDispatcherProviderProvider.get(), fetchRemoteConfigUseCaseProvider.get());
  }
}
