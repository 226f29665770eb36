/*
 * Builds HomeController instances from nine Providers in the same way: create wraps the providers
 * in a factory, get resolves each in constructor order, and newInstance calls the HomeController
 * constructor. Only the final provider references are held, so each get() returns a new
 * controller. Any sharing of the context, preloader or visibility tracker comes from the providers
 * passed in.
 */
package tech.valteno.tops.v2.home.controller;

import android.content.Context;

import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

/**
 * The qualifier metadata names ActivityContext, recording that one of the injected dependencies is
 * bound under that qualifier. The empty scope metadata means nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata("tech.valteno.tops.di.qualifier.ActivityContext")
@DaggerGenerated
public final class HomeController_Factory implements Factory<HomeController> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies an Epoxy preloader typed for EpoxyBaseModel models, ViewMetadata and
   * GlidePreloadRequestHolder requests. The generic arguments must match the HomeController
   * constructor exactly, or the factory will not compile.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider;

  /**
   * Stores the nine providers without calling them, so no context or tracker is obtained until
   * get() runs.
   */
  public HomeController_Factory(Provider<Context> contextProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<DateProvider> dateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider) {
    this.contextProvider = contextProvider;
    this.preloaderProvider = preloaderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.dateProvider = dateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userProfileProvider = userProfileProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.epoxyVisibilityTrackerProvider = epoxyVisibilityTrackerProvider;
  }

  /**
   * Resolves all nine providers left to right and passes the values to newInstance. An exception
   * from any provider stops construction and propagates to the caller.
   */
  @Override
  public HomeController get() {
    return newInstance(contextProvider.get(), preloaderProvider.get(), schedulersFacadeProvider.get(), dateProvider.get(), remoteConfigProvider.get(), userProfileProvider.get(), topsPrimeProvider.get(), storeConfigProvider.get(), epoxyVisibilityTrackerProvider.get());
  }

  /**
   * Equivalent to the public constructor and performs no validation of the providers.
   */
  public static HomeController_Factory create(Provider<Context> contextProvider,
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<DateProvider> dateProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<EpoxyVisibilityTracker> epoxyVisibilityTrackerProvider) {
    return new HomeController_Factory(contextProvider, preloaderProvider, schedulersFacadeProvider, dateProvider, remoteConfigProvider, userProfileProvider, topsPrimeProvider, storeConfigProvider, epoxyVisibilityTrackerProvider);
  }

  /**
   * Creates a HomeController directly from resolved values, forwarding them in constructor order.
   */
  public static HomeController newInstance(Context context,
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> preloader,
      SchedulersFacade schedulersFacade, DateProvider dateProvider,
      RemoteConfigProvider remoteConfigProvider, UserProfileProvider userProfileProvider,
      TopsPrimeProvider topsPrimeProvider, StoreConfigProvider storeConfigProvider,
      EpoxyVisibilityTracker epoxyVisibilityTracker) {
    return new HomeController(context, preloader, schedulersFacade, dateProvider, remoteConfigProvider, userProfileProvider, topsPrimeProvider, storeConfigProvider, epoxyVisibilityTracker);
  }
}
