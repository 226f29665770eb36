/*
 * Creates LoadAllPromotionProduct objects from a CatalogServiceProvider, a
 * ProcessCatalogSearchPageUseCase and a DeepLinkProvider. The constructor or create() captures the
 * three providers once. Every get() pulls one value from each and hands them to newInstance, the
 * only path to the use case constructor here. Nothing is cached, so repeated get() calls return
 * distinct use case objects.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.base.provider.DeepLinkProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadAllPromotionProduct_Factory implements Factory<LoadAllPromotionProduct> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  /**
   * The search-page processing use case comes through its own provider, so it is built or fetched
   * only when get() runs.
   */
  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<DeepLinkProvider> deepLinkProvider;

  public LoadAllPromotionProduct_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.deepLinkProvider = deepLinkProvider;
  }

  @Override
  public LoadAllPromotionProduct get() {
    // Arguments go in the order catalog, page processor, deep link. The parameter types of
    // newInstance enforce this at compile time.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get(), deepLinkProvider.get());
  }

  public static LoadAllPromotionProduct_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    return new LoadAllPromotionProduct_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider, deepLinkProvider);
  }

  public static LoadAllPromotionProduct newInstance(
      CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      DeepLinkProvider deepLinkProvider) {
    return new LoadAllPromotionProduct(catalogServiceProvider, processCatalogSearchPageUseCase, deepLinkProvider);
  }
}
