/*
 * Creates HomeController objects for Dagger with all six dependencies passed through the
 * constructor, so no field injection follows construction, unlike the app bar controller. The
 * factory only holds providers and fetches nothing until get(). Each get() asks every provider
 * once, in field order, and returns a new controller. The static create builds the factory from
 * providers, and newInstance builds a controller from values already in hand.
 */
package tech.valteno.tops.home.controller;

import android.content.Context;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;

public final class HomeController_Factory implements Factory<HomeController> {
  /**
   * Supplies the Android Context that the controller's constructor takes as its first argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Feature flags reach this controller through the constructor; the app bar controller's factory
   * takes no such provider.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public HomeController_Factory(
      Provider<Context> contextProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.contextProvider = contextProvider;
    this.preloaderProvider = preloaderProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
    this.userProfileProvider = userProfileProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public HomeController get() {
    // Providers are called in argument order: context, preloader, tracker, user profile,
    // schedulers, feature flags. Any exception a provider throws stops construction, and no
    // controller is returned.
    return newInstance(contextProvider.get(), preloaderProvider.get(), epoxyVisibilityTrackerProvider.get(), userProfileProvider.get(), schedulersFacadeProvider.get(), featureFlagProvider.get());
  }

  public static HomeController_Factory create(Provider<Context> contextProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new HomeController_Factory(contextProvider, preloaderProvider, epoxyVisibilityTrackerProvider, userProfileProvider, schedulersFacadeProvider, featureFlagProvider);
  }

  /**
   * Argument order must match the HomeController constructor; every parameter type differs, so a
   * swapped pair would fail to compile.
   */
  public static HomeController newInstance(Context context,
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> preloader,
      EpoxyVisibilityTracker epoxyVisibilityTracker, UserProfileProvider userProfileProvider,
      SchedulersFacade schedulersFacade, FeatureFlagProvider featureFlagProvider) {
    return new HomeController(context, preloader, epoxyVisibilityTracker, userProfileProvider, schedulersFacade, featureFlagProvider);
  }
}
