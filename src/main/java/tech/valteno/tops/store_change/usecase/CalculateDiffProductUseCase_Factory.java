/*
 * Builds CalculateDiffProductUseCase instances for Dagger from four providers: the cart loader,
 * the prime provider, the catalog service provider and the search-page diff use case. The factory
 * keeps only providers, so nothing is resolved until get is called. The empty scope metadata means
 * this factory adds no caching, so each get constructs a new use case. The static create and
 * newInstance methods let component code build the factory or the use case directly.
 */
package tech.valteno.tops.store_change.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.cart.usecase.LoadCartUseCase;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateDiffProductUseCase_Factory implements Factory<CalculateDiffProductUseCase> {
  /**
   * Providers are kept instead of resolved objects so each get asks them again; whether they
   * return shared or fresh objects depends on their own bindings.
   */
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<TopsPrimeProvider> topsPrimeProvider;

  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageDiffSiteUseCase> processCatalogSearchPageDiffSiteUseCaseProvider;

  public CalculateDiffProductUseCase_Factory(
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageDiffSiteUseCase> processCatalogSearchPageDiffSiteUseCaseProvider) {
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.topsPrimeProvider = topsPrimeProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageDiffSiteUseCaseProvider = processCatalogSearchPageDiffSiteUseCaseProvider;
  }

  @Override
  public CalculateDiffProductUseCase get() {
    // Calls each provider once, in constructor parameter order, and passes the results to
    // newInstance; if any provider throws, no use case is built.
    return newInstance(loadCartUseCaseProvider.get(), topsPrimeProvider.get(), catalogServiceProvider.get(), processCatalogSearchPageDiffSiteUseCaseProvider.get());
  }

  public static CalculateDiffProductUseCase_Factory create(
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<TopsPrimeProvider> topsPrimeProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageDiffSiteUseCase> processCatalogSearchPageDiffSiteUseCaseProvider) {
    return new CalculateDiffProductUseCase_Factory(loadCartUseCaseProvider, topsPrimeProvider, catalogServiceProvider, processCatalogSearchPageDiffSiteUseCaseProvider);
  }

  public static CalculateDiffProductUseCase newInstance(LoadCartUseCase loadCartUseCase,
      TopsPrimeProvider topsPrimeProvider, CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageDiffSiteUseCase processCatalogSearchPageDiffSiteUseCase) {
    // Argument order must match the CalculateDiffProductUseCase constructor's parameter order.
    return new CalculateDiffProductUseCase(loadCartUseCase, topsPrimeProvider, catalogServiceProvider, processCatalogSearchPageDiffSiteUseCase);
  }
}
