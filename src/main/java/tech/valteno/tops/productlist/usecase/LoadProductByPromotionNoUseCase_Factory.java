/*
 * Produces LoadProductByPromotionNoUseCase for Dagger from two providers: a search-page processing
 * use case and a catalog service. get() resolves both and calls newInstance, which invokes the use
 * case constructor. create is the static form of the constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadProductByPromotionNoUseCase_Factory implements Factory<LoadProductByPromotionNoUseCase> {
  // This factory takes the page processor first and the catalog service second, the reverse of the
  // other factories in this package that use both; the use case constructor expects this order.
  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  public LoadProductByPromotionNoUseCase_Factory(
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider) {
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.catalogServiceProvider = catalogServiceProvider;
  }

  @Override
  public LoadProductByPromotionNoUseCase get() {
    // Each call resolves the page processor before the catalog service and builds a new use case
    // from the two values.
    return newInstance(processCatalogSearchPageUseCaseProvider.get(), catalogServiceProvider.get());
  }

  public static LoadProductByPromotionNoUseCase_Factory create(
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider) {
    return new LoadProductByPromotionNoUseCase_Factory(processCatalogSearchPageUseCaseProvider, catalogServiceProvider);
  }

  public static LoadProductByPromotionNoUseCase newInstance(
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      CatalogServiceProvider catalogServiceProvider) {
    return new LoadProductByPromotionNoUseCase(processCatalogSearchPageUseCase, catalogServiceProvider);
  }
}
