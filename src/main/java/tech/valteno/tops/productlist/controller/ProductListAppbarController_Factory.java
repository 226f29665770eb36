/*
 * Creates ProductListAppbarController instances for Dagger from an Epoxy model preloader, an
 * EpoxyVisibilityTracker and a SchedulersFacade. The preloader is typed over EpoxyBaseModel,
 * ViewMetadata and GlidePreloadRequestHolder, so only a preloader with exactly those type
 * arguments fits. The providers are stored at construction and resolved together in get(), and
 * each call yields a new controller.
 */
package tech.valteno.tops.productlist.controller;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductListAppbarController_Factory implements Factory<ProductListAppbarController> {
  // Dagger matches this binding by its full generic type. A preloader bound with different type
  // arguments would not satisfy this provider.
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider;

  private final Provider<EpoxyVisibilityTracker> visibilityTrackerProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ProductListAppbarController_Factory(
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<EpoxyVisibilityTracker> visibilityTrackerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.preloaderProvider = preloaderProvider;
    this.visibilityTrackerProvider = visibilityTrackerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ProductListAppbarController get() {
    // Dependencies resolve in a fixed order: the preloader first, then the visibility tracker,
    // then the schedulers. This follows Java's left-to-right argument evaluation.
    return newInstance(preloaderProvider.get(), visibilityTrackerProvider.get(), schedulersFacadeProvider.get());
  }

  public static ProductListAppbarController_Factory create(
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<EpoxyVisibilityTracker> visibilityTrackerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ProductListAppbarController_Factory(preloaderProvider, visibilityTrackerProvider, schedulersFacadeProvider);
  }

  // Lets a controller be built from existing instances without going through Dagger.
  public static ProductListAppbarController newInstance(
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> preloader,
      EpoxyVisibilityTracker visibilityTracker, SchedulersFacade schedulersFacade) {
    return new ProductListAppbarController(preloader, visibilityTracker, schedulersFacade);
  }
}
