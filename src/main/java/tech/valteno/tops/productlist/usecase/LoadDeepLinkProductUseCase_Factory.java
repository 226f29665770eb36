/*
 * Creates LoadDeepLinkProductUseCase for Dagger. It needs the same three dependencies as the
 * category-search factory in this package, plus a SchedulersFacade. Four providers are kept from
 * construction, and get() asks each for a value, left to right. newInstance passes those values to
 * the use case constructor. create mirrors the constructor for static wiring code, and newInstance
 * serves callers that already hold resolved dependencies.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.CatalogServiceProvider;
import tech.valteno.tops.base.provider.DeepLinkProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDeepLinkProductUseCase_Factory implements Factory<LoadDeepLinkProductUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider;

  private final Provider<DeepLinkProvider> deepLinkProvider;

  // The one provider that LoadCategorySearchProductUseCase_Factory lacks; it is resolved last in
  // get().
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoadDeepLinkProductUseCase_Factory(Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.processCatalogSearchPageUseCaseProvider = processCatalogSearchPageUseCaseProvider;
    this.deepLinkProvider = deepLinkProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoadDeepLinkProductUseCase get() {
    // One call triggers four provider lookups and one constructor call, in the order catalog
    // service, page processor, deep link, schedulers; no result is cached between calls.
    return newInstance(catalogServiceProvider.get(), processCatalogSearchPageUseCaseProvider.get(), deepLinkProvider.get(), schedulersFacadeProvider.get());
  }

  public static LoadDeepLinkProductUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<ProcessCatalogSearchPageUseCase> processCatalogSearchPageUseCaseProvider,
      Provider<DeepLinkProvider> deepLinkProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadDeepLinkProductUseCase_Factory(catalogServiceProvider, processCatalogSearchPageUseCaseProvider, deepLinkProvider, schedulersFacadeProvider);
  }

  // Parameter order mirrors the use case constructor's four arguments, which are passed through
  // unchanged.
  public static LoadDeepLinkProductUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider,
      ProcessCatalogSearchPageUseCase processCatalogSearchPageUseCase,
      DeepLinkProvider deepLinkProvider, SchedulersFacade schedulersFacade) {
    return new LoadDeepLinkProductUseCase(catalogServiceProvider, processCatalogSearchPageUseCase, deepLinkProvider, schedulersFacade);
  }
}
