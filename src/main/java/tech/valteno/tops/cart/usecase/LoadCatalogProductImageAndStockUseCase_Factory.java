/*
 * Builds LoadCatalogProductImageAndStockUseCase from five dependencies: a catalog service, a
 * search-page processing use case from the productlist package, store configuration, an image
 * cache and a scheduler facade. The factory stores their providers. get() resolves all five in
 * order and passes them to newInstance, which calls the constructor. Each get() produces a new use
 * case object.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.base.provider.ImageCacheProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCatalogProductImageAndStockUseCase_Factory implements Factory<LoadCatalogProductImageAndStockUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  // The only dependency here that is itself a use case. Resolving it may build that use case
  // together with its own dependencies, depending on what provider is bound.
  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<ImageCacheProvider> imageCacheProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  // Stores the providers without calling them, so no catalog, cache or scheduler object is touched
  // until get().
  public LoadCatalogProductImageAndStockUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<ImageCacheProvider> imageCacheProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoadCatalogProductImageAndStockUseCase get() {
    // Resolves the five providers in newInstance's parameter order. If any provider throws, the
    // exception propagates and no use case is built.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get(), storeConfigProvider.get(), imageCacheProvider.get(), schedulersFacadeProvider.get());
  }

  public static LoadCatalogProductImageAndStockUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<ImageCacheProvider> imageCacheProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadCatalogProductImageAndStockUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider, storeConfigProvider, imageCacheProvider, schedulersFacadeProvider);
  }

  // Static path for callers holding resolved dependencies; it bypasses the stored providers
  // entirely.
  public static LoadCatalogProductImageAndStockUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      StoreConfigProvider storeConfigProvider, ImageCacheProvider imageCacheProvider,
      SchedulersFacade schedulersFacade) {
    return new LoadCatalogProductImageAndStockUseCase(catalogServiceProvider, processCatalogSearchPageUseCase, storeConfigProvider, imageCacheProvider, schedulersFacade);
  }
}
