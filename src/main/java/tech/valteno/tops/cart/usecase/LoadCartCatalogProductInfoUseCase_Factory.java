/*
 * Dagger factory for LoadCartCatalogProductInfoUseCase, the widest set of dependencies in this
 * group. The use case is built from five providers: the store config, an image cache, a
 * ProcessCatalogSearchPageUseCase, a TopsCategorySiteDao and a SchedulersFacade. The constructor
 * and create() only store the providers, so none of those objects is created while the graph is
 * wired. Each get() resolves all five, in field order, and passes them to newInstance, which calls
 * the use case constructor with the same order. Each call returns a new use case, and the lifetime
 * of every dependency is decided by its own provider.
 */
package tech.valteno.tops.cart.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao;
import tech.valteno.tops.base.provider.ImageCacheProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCartCatalogProductInfoUseCase_Factory implements Factory<LoadCartCatalogProductInfoUseCase> {
  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<ImageCacheProvider> imageCacheProvider;

  /**
   * This dependency is itself a use case from the product list package, so resolving it builds
   * that use case's own dependency chain on each get().
   */
  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  /**
   * A database access object. Its provider decides whether callers share one instance.
   */
  private final Provider<TopsCategorySiteDao> topsCategorySiteDaoProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoadCartCatalogProductInfoUseCase_Factory(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<ImageCacheProvider> imageCacheProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<TopsCategorySiteDao> topsCategorySiteDaoProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.topsCategorySiteDaoProvider = topsCategorySiteDaoProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoadCartCatalogProductInfoUseCase get() {
    // The five providers are resolved left to right on every call. The store config comes first
    // and the schedulers last, so an earlier provider failing stops the later ones from being
    // queried.
    return newInstance(storeConfigProvider.get(), imageCacheProvider.get(), processCatalogSearchPageUseCaseProvider.get(), topsCategorySiteDaoProvider.get(), schedulersFacadeProvider.get());
  }

  public static LoadCartCatalogProductInfoUseCase_Factory create(
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<ImageCacheProvider> imageCacheProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<TopsCategorySiteDao> topsCategorySiteDaoProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadCartCatalogProductInfoUseCase_Factory(storeConfigProvider, imageCacheProvider, processCatalogSearchPageUseCaseProvider, topsCategorySiteDaoProvider, schedulersFacadeProvider);
  }

  public static LoadCartCatalogProductInfoUseCase newInstance(
      StoreConfigProvider storeConfigProvider, ImageCacheProvider imageCacheProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      TopsCategorySiteDao topsCategorySiteDao, SchedulersFacade schedulersFacade) {
    // The argument order must match the LoadCartCatalogProductInfoUseCase constructor. All five
    // types differ, so a reordering fails to compile rather than wiring the wrong dependency.
    return new LoadCartCatalogProductInfoUseCase(storeConfigProvider, imageCacheProvider, processCatalogSearchPageUseCase, topsCategorySiteDao, schedulersFacade);
  }
}
