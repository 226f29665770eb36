/*
 * Creates LoadHomeNewArrivalUseCase for Dagger from three Providers: a catalog service provider,
 * ProcessCatalogSearchPageUseCase from the productlist package, and a deep link provider. create
 * stores them. Each get resolves all three left to right and passes them to newInstance, which
 * calls the constructor in the same order. No instance is kept, so repeated get calls build
 * separate use cases.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.base.provider.DeepLinkProvider;
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoadHomeNewArrivalUseCase_Factory implements Factory<LoadHomeNewArrivalUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  // The same three dependency types, in the same order, also feed
  // LoadRecommendProductUseCase_Factory. Each factory calls its own constructor, so changing one
  // use case's parameters leaves the other untouched.
  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<DeepLinkProvider> deepLinkProvider;

  public LoadHomeNewArrivalUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.deepLinkProvider = deepLinkProvider;
  }

  @Override
  public LoadHomeNewArrivalUseCase get() {
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get(), deepLinkProvider.get());
  }

  public static LoadHomeNewArrivalUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    return new LoadHomeNewArrivalUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider, deepLinkProvider);
  }

  // Static and Provider-free, so it can build the use case from instances already at hand; the
  // parameter order follows the constructor.
  public static LoadHomeNewArrivalUseCase newInstance(CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      DeepLinkProvider deepLinkProvider) {
    return new LoadHomeNewArrivalUseCase(catalogServiceProvider, processCatalogSearchPageUseCase, deepLinkProvider);
  }
}
