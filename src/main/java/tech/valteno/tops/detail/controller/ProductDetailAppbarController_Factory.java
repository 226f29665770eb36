/*
 * Builds ProductDetailAppbarController instances for Dagger from two providers: one for an Epoxy
 * model preloader typed to EpoxyBaseModel, ViewMetadata and GlidePreloadRequestHolder, and one for
 * SchedulersFacade. create only wraps the providers. get pulls a value from each provider and
 * passes both to newInstance, which calls the controller constructor.
 */
package tech.valteno.tops.detail.controller;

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
public final class ProductDetailAppbarController_Factory implements Factory<ProductDetailAppbarController> {
  /**
   * Stored unresolved, so the lookup is put off until each get call rather than done once at
   * construction.
   */
  private final Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ProductDetailAppbarController_Factory(
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.preloaderProvider = preloaderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ProductDetailAppbarController get() {
    // Each call asks both providers again and builds a new controller. Java evaluates arguments
    // left to right, so the preloader is obtained before the schedulers facade.
    return newInstance(preloaderProvider.get(), schedulersFacadeProvider.get());
  }

  public static ProductDetailAppbarController_Factory create(
      Provider<EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>> preloaderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ProductDetailAppbarController_Factory(preloaderProvider, schedulersFacadeProvider);
  }

  /**
   * Skips the providers, so callers that already hold both values can build the controller
   * directly.
   */
  public static ProductDetailAppbarController newInstance(
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> preloader,
      SchedulersFacade schedulersFacade) {
    return new ProductDetailAppbarController(preloader, schedulersFacade);
  }
}
