/*
 * Creates LoadCategoryProductByIdUseCase objects from a CatalogServiceProvider, a
 * ProcessCatalogSearchPageUseCase and a DeepLinkProvider, the same three dependencies that
 * LoadAllPromotionProduct takes. The constructor and create() record the three providers. Each
 * get() takes one value from each, in declaration order, and passes them to newInstance, the one
 * place that calls the use case constructor. The factory holds no instance, so get() never returns
 * the same use case twice.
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
public final class LoadCategoryProductByIdUseCase_Factory implements Factory<LoadCategoryProductByIdUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  /**
   * The deep-link dependency sets this loader apart from the new, popular and rule-id category
   * loaders, which take only two dependencies.
   */
  private final Provider<DeepLinkProvider> deepLinkProvider;

  public LoadCategoryProductByIdUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.deepLinkProvider = deepLinkProvider;
  }

  @Override
  public LoadCategoryProductByIdUseCase get() {
    // If any of the three provider calls throws, get() propagates the exception and builds
    // nothing.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get(), deepLinkProvider.get());
  }

  public static LoadCategoryProductByIdUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider) {
    return new LoadCategoryProductByIdUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider, deepLinkProvider);
  }

  public static LoadCategoryProductByIdUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      DeepLinkProvider deepLinkProvider) {
    return new LoadCategoryProductByIdUseCase(catalogServiceProvider, processCatalogSearchPageUseCase, deepLinkProvider);
  }
}
