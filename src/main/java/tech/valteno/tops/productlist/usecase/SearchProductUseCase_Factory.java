/*
 * Builds SearchProductUseCase from eight dependencies: the product list, product detail, search
 * and A/B testing services, ComputeTopsProductAttributeUseCase,
 * LoadTopsCustomAttributeOptionUseCase, a RemoteConfigProvider and the SchedulersFacade. The
 * factory holds one Provider per dependency and resolves all eight only in get(). It forwards the
 * values through newInstance to the use case constructor in a fixed positional order, which every
 * entry point here repeats.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.ProductDetailServiceProvider;
import tech.valteno.tops.base.provider.ProductListServiceProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.TopsABTestingServiceProvider;
import tech.valteno.tops.base.provider.TopsSearchServiceProvider;

public final class SearchProductUseCase_Factory implements Factory<SearchProductUseCase> {
  private final Provider<ProductListServiceProvider> productListServiceProvider;

  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<TopsSearchServiceProvider> topsSearchServiceProvider;

  private final Provider<TopsABTestingServiceProvider> topsABTestingServiceProvider;

  /**
   * Held as a Provider like the service dependencies, so this use case is built only when get()
   * runs, not when the factory is created.
   */
  private final Provider<ComputeTopsProductAttributeUseCase> computeTopsProductAttributeUseCase;

  private final Provider<LoadTopsCustomAttributeOptionUseCase> loadTopsCustomAttributeOptionUseCase;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  /**
   * Takes the eight providers in the same order that create, get and newInstance use; the fields
   * simply keep them until get() runs, and none is invoked or null-checked here.
   */
  public SearchProductUseCase_Factory(
      Provider<ProductListServiceProvider> productListServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<TopsSearchServiceProvider> topsSearchServiceProvider,
      Provider<TopsABTestingServiceProvider> topsABTestingServiceProvider,
      Provider<ComputeTopsProductAttributeUseCase> computeTopsProductAttributeUseCase,
      Provider<LoadTopsCustomAttributeOptionUseCase> loadTopsCustomAttributeOptionUseCase,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    this.productListServiceProvider = productListServiceProvider;
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.topsSearchServiceProvider = topsSearchServiceProvider;
    this.topsABTestingServiceProvider = topsABTestingServiceProvider;
    this.computeTopsProductAttributeUseCase = computeTopsProductAttributeUseCase;
    this.loadTopsCustomAttributeOptionUseCase = loadTopsCustomAttributeOptionUseCase;
    this.remoteConfigProvider = remoteConfigProvider;
    this.schedulersFacade = schedulersFacade;
  }

  @Override
  public SearchProductUseCase get() {
    // Each call resolves the eight providers left to right, from the product list service through
    // the schedulers facade, and returns a new SearchProductUseCase. An exception from any
    // provider propagates out of get() before the use case is constructed.
    return newInstance(productListServiceProvider.get(), productDetailServiceProvider.get(), topsSearchServiceProvider.get(), topsABTestingServiceProvider.get(), computeTopsProductAttributeUseCase.get(), loadTopsCustomAttributeOptionUseCase.get(), remoteConfigProvider.get(), schedulersFacade.get());
  }

  /**
   * Works like the public constructor, as a static entry point that takes the same eight providers
   * in the same order.
   */
  public static SearchProductUseCase_Factory create(
      Provider<ProductListServiceProvider> productListServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<TopsSearchServiceProvider> topsSearchServiceProvider,
      Provider<TopsABTestingServiceProvider> topsABTestingServiceProvider,
      Provider<ComputeTopsProductAttributeUseCase> computeTopsProductAttributeUseCase,
      Provider<LoadTopsCustomAttributeOptionUseCase> loadTopsCustomAttributeOptionUseCase,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    return new SearchProductUseCase_Factory(productListServiceProvider, productDetailServiceProvider, topsSearchServiceProvider, topsABTestingServiceProvider, computeTopsProductAttributeUseCase, loadTopsCustomAttributeOptionUseCase, remoteConfigProvider, schedulersFacade);
  }

  /**
   * Takes concrete instances instead of providers; the last parameter, facade, is the
   * SchedulersFacade and becomes the constructor's final argument.
   */
  public static SearchProductUseCase newInstance(
      ProductListServiceProvider productListServiceProvider,
      ProductDetailServiceProvider productDetailServiceProvider,
      TopsSearchServiceProvider topsSearchServiceProvider,
      TopsABTestingServiceProvider topsABTestingServiceProvider,
      ComputeTopsProductAttributeUseCase computeTopsProductAttributeUseCase,
      LoadTopsCustomAttributeOptionUseCase loadTopsCustomAttributeOptionUseCase,
      RemoteConfigProvider remoteConfigProvider,
      SchedulersFacade facade) {
    return new SearchProductUseCase(productListServiceProvider, productDetailServiceProvider, topsSearchServiceProvider, topsABTestingServiceProvider, computeTopsProductAttributeUseCase, loadTopsCustomAttributeOptionUseCase, remoteConfigProvider, facade);
  }
}
