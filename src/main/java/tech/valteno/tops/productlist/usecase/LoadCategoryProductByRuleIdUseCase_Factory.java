/*
 * Builds LoadCategoryProductByRuleIdUseCase from a CatalogServiceProvider and a
 * ProcessCatalogSearchPageUseCase. Both providers are captured at construction. get() asks each
 * for one value and forwards them to newInstance, which calls the use case constructor, so each
 * get() yields a distinct object and nothing is shared through this factory.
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
public final class LoadCategoryProductByRuleIdUseCase_Factory implements Factory<LoadCategoryProductByRuleIdUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  public LoadCategoryProductByRuleIdUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
  }

  @Override
  public LoadCategoryProductByRuleIdUseCase get() {
    // If either provider throws, the exception leaves get() and no use case is made.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get());
  }

  /**
   * Adds nothing over the constructor: no validation and no caching.
   */
  public static LoadCategoryProductByRuleIdUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    return new LoadCategoryProductByRuleIdUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider);
  }

  public static LoadCategoryProductByRuleIdUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase) {
    return new LoadCategoryProductByRuleIdUseCase(catalogServiceProvider, processCatalogSearchPageUseCase);
  }
}
