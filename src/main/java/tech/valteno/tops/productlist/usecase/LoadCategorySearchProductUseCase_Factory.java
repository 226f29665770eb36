/*
 * Supplies LoadCategorySearchProductUseCase to Dagger by combining a catalog service, a
 * search-page processing use case and a deep-link provider. The constructor only stores the three
 * providers, and nothing is resolved until get(). get() fetches each dependency and forwards it
 * through newInstance to the use case constructor. create and newInstance are static entry points
 * that wrap this constructor and the use case constructor respectively.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCategorySearchProductUseCase_Factory implements Factory<LoadCategorySearchProductUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<DeepLinkProvider> deepLinkProvider;

  public LoadCategorySearchProductUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.deepLinkProvider = deepLinkProvider;
  }

  @Override
  public LoadCategorySearchProductUseCase get() {
    // Resolution happens on every call, so each get() returns a new use case built from whatever
    // the three providers hand back at that moment.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get(), deepLinkProvider.get());
  }

  public static LoadCategorySearchProductUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    return new LoadCategorySearchProductUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider, deepLinkProvider);
  }

  // Unlike get(), this needs no providers, so tests or manual wiring can pass ready instances; the
  // three arguments reach the constructor unchanged and in the same order.
  public static LoadCategorySearchProductUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      DeepLinkProvider deepLinkProvider) {
    return new LoadCategorySearchProductUseCase(catalogServiceProvider, processCatalogSearchPageUseCase, deepLinkProvider);
  }
}
