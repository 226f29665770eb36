/*
 * Supplies LoadCategoryPopularProductByIdUseCase objects built from a CatalogServiceProvider and a
 * ProcessCatalogSearchPageUseCase. The constructor or create() stores both providers. get() draws
 * one value from each, catalog first, and passes them to newInstance, which calls the use case
 * constructor. No instance is kept, so each call gives a new object.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CatalogServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCategoryPopularProductByIdUseCase_Factory implements Factory<LoadCategoryPopularProductByIdUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  /**
   * Providers are stored as given, so a null one is not detected until get() dereferences it.
   */
  public LoadCategoryPopularProductByIdUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
  }

  @Override
  public LoadCategoryPopularProductByIdUseCase get() {
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get());
  }

  public static LoadCategoryPopularProductByIdUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    return new LoadCategoryPopularProductByIdUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider);
  }

  /**
   * Can be called without a factory when both dependencies are already at hand.
   */
  public static LoadCategoryPopularProductByIdUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase) {
    return new LoadCategoryPopularProductByIdUseCase(catalogServiceProvider, processCatalogSearchPageUseCase);
  }
}
