/*
 * Builds LoadCampaignProductFromRuleContextUseCaseImp objects for Dagger's object graph from two
 * injected providers, one for CatalogServiceProvider and one for ProcessCatalogSearchPageUseCase.
 * The static create method wraps both providers in a factory. Each later call to get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor. Nothing is
 * cached here, so every get call builds a new use case object, and whether its two dependencies
 * are shared depends only on what the providers return.
 */
package tech.valteno.tops.domain.campaign.usecase.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoadCampaignProductFromRuleContextUseCaseImp_Factory implements Factory<LoadCampaignProductFromRuleContextUseCaseImp> {
  // Read on each get call rather than once here, so a dependency is fetched only when a use case
  // is actually built.
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  public LoadCampaignProductFromRuleContextUseCaseImp_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
  }

  @Override
  public LoadCampaignProductFromRuleContextUseCaseImp get() {
    // Java evaluates the arguments left to right, so the catalog service is fetched before the
    // search page use case; if either provider throws, the exception propagates and no object is
    // built.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get());
  }

  public static LoadCampaignProductFromRuleContextUseCaseImp_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    return new LoadCampaignProductFromRuleContextUseCaseImp_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider);
  }

  public static LoadCampaignProductFromRuleContextUseCaseImp newInstance(
      CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase) {
    return new LoadCampaignProductFromRuleContextUseCaseImp(catalogServiceProvider, processCatalogSearchPageUseCase);
  }
}
