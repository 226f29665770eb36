/*
 * Creates LoadRecommendProductUseCase for Dagger from a catalog service provider,
 * ProcessCatalogSearchPageUseCase and a deep link provider. The constructor and create only keep
 * the three Providers. get calls each once, left to right, and hands the results to newInstance,
 * which runs the constructor. Because no instance is stored, every get yields a new use case.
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
public final class LoadRecommendProductUseCase_Factory implements Factory<LoadRecommendProductUseCase> {
  // Holds a Provider of CatalogServiceProvider. The field name leaves off the outer Provider, so
  // get returns the catalog service provider object, not catalog data.
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<DeepLinkProvider> deepLinkProvider;

  public LoadRecommendProductUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.deepLinkProvider = deepLinkProvider;
  }

  @Override
  public LoadRecommendProductUseCase get() {
    // If any Provider throws, the later ones are not called and no use case is created.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get(), deepLinkProvider.get());
  }

  public static LoadRecommendProductUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    return new LoadRecommendProductUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider, deepLinkProvider);
  }

  // Usable without Providers when the three dependencies are already built.
  public static LoadRecommendProductUseCase newInstance(CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      DeepLinkProvider deepLinkProvider) {
    return new LoadRecommendProductUseCase(catalogServiceProvider, processCatalogSearchPageUseCase, deepLinkProvider);
  }
}
