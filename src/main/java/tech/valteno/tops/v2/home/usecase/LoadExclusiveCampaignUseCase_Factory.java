/*
 * Builds LoadExclusiveCampaignUseCase objects from two providers, one for a CatalogServiceProvider
 * and one for a ProcessCatalogSearchPageUseCase. The providers are stored by the constructor or by
 * create. Each get call then pulls one value from each provider and hands both to newInstance,
 * which is where the use case constructor is called.
 */
package tech.valteno.tops.v2.home.usecase;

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
public final class LoadExclusiveCampaignUseCase_Factory implements Factory<LoadExclusiveCampaignUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  public LoadExclusiveCampaignUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
  }

  @Override
  public LoadExclusiveCampaignUseCase get() {
    // Both providers are asked on every call, and a new use case object is made each time. Any
    // sharing comes from what the providers return, not from this factory.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get());
  }

  public static LoadExclusiveCampaignUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider) {
    return new LoadExclusiveCampaignUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider);
  }

  /**
   * Arguments go to the use case constructor unchanged and in its order: catalog service first,
   * then the search page use case.
   */
  public static LoadExclusiveCampaignUseCase newInstance(CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase) {
    return new LoadExclusiveCampaignUseCase(catalogServiceProvider, processCatalogSearchPageUseCase);
  }
}
