/*
 * Builds LoadPersonalizedProductUseCase from five dependencies: an A/B testing service, the
 * catalog service, ProcessCatalogSearchPageUseCase, LoadAndComputeTopsProductBySkuUseCase and a
 * feature flag provider. The factory keeps one Provider per dependency and does no work until
 * get(). get() resolves them and passes the values to newInstance in that fixed order. newInstance
 * is the only place in this file that calls the use case constructor, so its argument order must
 * track that constructor's parameter list.
 */
package tech.valteno.tops.home.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.TopsABTestingServiceProvider;
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase;
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase;

public final class LoadPersonalizedProductUseCase_Factory implements Factory<LoadPersonalizedProductUseCase> {
  private final Provider<TopsABTestingServiceProvider> topsABTestingServiceProvider;

  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCase;

  private final Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Stores the providers without calling them; a null Provider is not rejected here and would only
   * surface as a NullPointerException once get() dereferences it.
   */
  public LoadPersonalizedProductUseCase_Factory(
      Provider<TopsABTestingServiceProvider> topsABTestingServiceProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCase,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.topsABTestingServiceProvider = topsABTestingServiceProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCase = processCatalogSearchPageUseCase;
    this.loadAndComputeTopsProductBySkuUseCase = loadAndComputeTopsProductBySkuUseCase;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public LoadPersonalizedProductUseCase get() {
    // Each call produces a new LoadPersonalizedProductUseCase; the five providers are resolved
    // left to right, so any that create objects do so before the use case itself is constructed.
    return newInstance(topsABTestingServiceProvider.get(), catalogServiceProvider.get(), processCatalogSearchPageUseCase.get(), loadAndComputeTopsProductBySkuUseCase.get(), featureFlagProvider.get());
  }

  public static LoadPersonalizedProductUseCase_Factory create(
      Provider<TopsABTestingServiceProvider> topsABTestingServiceProvider,
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCase,
      Provider<LoadAndComputeTopsProductBySkuUseCase> loadAndComputeTopsProductBySkuUseCase,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new LoadPersonalizedProductUseCase_Factory(topsABTestingServiceProvider, catalogServiceProvider, processCatalogSearchPageUseCase, loadAndComputeTopsProductBySkuUseCase, featureFlagProvider);
  }

  /**
   * Accepts already-built dependencies so callers can construct the use case without any Provider;
   * the arguments are forwarded unchanged and in the same order.
   */
  public static LoadPersonalizedProductUseCase newInstance(
      TopsABTestingServiceProvider topsABTestingServiceProvider, CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      LoadAndComputeTopsProductBySkuUseCase loadAndComputeTopsProductBySkuUseCase,
      FeatureFlagProvider featureFlagProvider) {
    return new LoadPersonalizedProductUseCase(topsABTestingServiceProvider, catalogServiceProvider, processCatalogSearchPageUseCase, loadAndComputeTopsProductBySkuUseCase, featureFlagProvider);
  }
}
