/*
 * Creates HomeAppbarController objects for Dagger in two stages. Three providers feed the
 * constructor. A fourth value is then written into the new object's userProfileProvider field
 * through HomeAppbarController_MembersInjector. Every get() asks all four providers for a value
 * and builds a fresh controller. The static create and newInstance methods let callers build the
 * factory, or a bare controller, without going through get().
 */
package tech.valteno.tops.home.controller;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.UserProfileProvider;

public final class HomeAppbarController_Factory implements Factory<HomeAppbarController> {
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public HomeAppbarController_Factory(
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.preloaderProvider = preloaderProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public HomeAppbarController get() {
    // Only the preloader, visibility tracker and schedulers go through the constructor, so this
    // factory has not yet assigned the user profile while the constructor runs.
    HomeAppbarController instance = newInstance(preloaderProvider.get(), epoxyVisibilityTrackerProvider.get(), schedulersFacadeProvider.get());
    // The field can only be assigned after construction, and skipping this step leaves
    // userProfileProvider unset on the returned controller.
    HomeAppbarController_MembersInjector.injectUserProfileProvider(instance, userProfileProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is fetched until get() runs.
   */
  public static HomeAppbarController_Factory create(
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new HomeAppbarController_Factory(preloaderProvider, epoxyVisibilityTrackerProvider, schedulersFacadeProvider, userProfileProvider);
  }

  /**
   * Skips the field step, so a caller using this directly must set userProfileProvider itself, for
   * example with injectUserProfileProvider.
   */
  public static HomeAppbarController newInstance(
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> preloader,
      EpoxyVisibilityTracker epoxyVisibilityTracker, SchedulersFacade schedulersFacade) {
    return new HomeAppbarController(preloader, epoxyVisibilityTracker, schedulersFacade);
  }
}
