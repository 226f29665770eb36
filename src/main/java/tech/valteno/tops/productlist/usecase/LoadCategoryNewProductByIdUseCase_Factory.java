/*
 * Builds LoadCategoryNewProductByIdUseCase from a CatalogServiceProvider and a
 * ProcessCatalogSearchPageUseCase, the same pair that the popular-product and rule-id category
 * loaders in this package take. The providers are fixed when the factory is made. Each get()
 * obtains one value from each and hands them to newInstance, which calls the constructor, so every
 * call returns a new use case.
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
public final class LoadCategoryNewProductByIdUseCase_Factory implements Factory<LoadCategoryNewProductByIdUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  /**
   * This type is in the same package, so it needs no import. It is fetched from its provider only
   * when get() runs.
   */
  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  public LoadCategoryNewProductByIdUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
  }

  @Override
  public LoadCategoryNewProductByIdUseCase get() {
    // Provider calls run left to right, catalog service first. If either call throws, no use case
    // is returned.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get());
  }

  public static LoadCategoryNewProductByIdUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    return new LoadCategoryNewProductByIdUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider);
  }

  public static LoadCategoryNewProductByIdUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase) {
    return new LoadCategoryNewProductByIdUseCase(catalogServiceProvider, processCatalogSearchPageUseCase);
  }
}
