/*
 * Supplies LoadAndComputeTopsProductBySkuUseCase objects from a ProcessCatalogSearchPageUseCase, a
 * CatalogServiceProvider and a CoroutineDispatcherProvider. The constructor and the static
 * create() keep only the three providers. get() asks each for one value in that order and passes
 * them to newInstance, which calls the use case constructor. The annotations record no scope and
 * the factory holds no instance, so each get() gives a new use case.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadAndComputeTopsProductBySkuUseCase_Factory implements Factory<LoadAndComputeTopsProductBySkuUseCase> {
  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  /**
   * This factory takes a CoroutineDispatcherProvider, where the stock and product factories in
   * this package take a SchedulersFacade.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public LoadAndComputeTopsProductBySkuUseCase_Factory(
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LoadAndComputeTopsProductBySkuUseCase get() {
    // An exception from any of the three provider calls propagates out of get(), and no use case
    // is created.
    return newInstance(processCatalogSearchPageUseCaseProvider.get(), catalogServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LoadAndComputeTopsProductBySkuUseCase_Factory create(
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new LoadAndComputeTopsProductBySkuUseCase_Factory(processCatalogSearchPageUseCaseProvider, catalogServiceProvider, coroutineDispatcherProvider);
  }

  public static LoadAndComputeTopsProductBySkuUseCase newInstance(
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      CatalogServiceProvider catalogServiceProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new LoadAndComputeTopsProductBySkuUseCase(processCatalogSearchPageUseCase, catalogServiceProvider, coroutineDispatcherProvider);
  }
}
