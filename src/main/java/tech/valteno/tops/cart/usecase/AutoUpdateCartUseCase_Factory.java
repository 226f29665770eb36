/*
 * Builds AutoUpdateCartUseCase instances for the object graph by holding one Provider per
 * constructor dependency and resolving all of them on each get call. The graph calls create once
 * with the six providers, then calls get whenever it needs a use case. get pulls a value from each
 * provider and hands the values to newInstance, which calls the constructor directly. This class
 * caches nothing, so whether repeated get calls share dependencies depends only on how the
 * providers passed in are scoped.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase;
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase;

/**
 * Implementing dagger.internal.Factory lets the component use this class wherever a
 * javax.inject.Provider of the use case is expected.
 */
public final class AutoUpdateCartUseCase_Factory implements Factory<AutoUpdateCartUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<UpdateItemUseCase> updateItemUseCaseProvider;

  public AutoUpdateCartUseCase_Factory(Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<UpdateItemUseCase> updateItemUseCaseProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.loadAndComputeTopsProductBySkuUseCaseProvider = loadAndComputeTopsProductBySkuUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.updateItemUseCaseProvider = updateItemUseCaseProvider;
  }

  @Override
  public AutoUpdateCartUseCase get() {
    // Providers are resolved in constructor-parameter order, and each call resolves them again. A
    // provider that throws aborts the call before the constructor runs.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get(), loadAndComputeTopsProductBySkuUseCaseProvider.get(), storeConfigProvider.get(), schedulersFacadeProvider.get(), updateItemUseCaseProvider.get());
  }

  public static AutoUpdateCartUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<UpdateItemUseCase> updateItemUseCaseProvider) {
    return new AutoUpdateCartUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider, loadAndComputeTopsProductBySkuUseCaseProvider, storeConfigProvider, schedulersFacadeProvider, updateItemUseCaseProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies. It skips the providers and
   * does no null checks, passing each argument straight to the constructor.
   */
  public static AutoUpdateCartUseCase newInstance(CatalogServiceProvider catalogService,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
      StoreConfigProvider storeConfig, SchedulersFacade schedulers,
      UpdateItemUseCase updateItemUseCase) {
    return new AutoUpdateCartUseCase(catalogService, processCatalogSearchPageUseCase, loadAndComputeTopsProductBySkuUseCase, storeConfig, schedulers, updateItemUseCase);
  }
}
