/*
 * Builds ComputeCatalogProductStockDiffSiteUseCase instances for Dagger from a catalog service
 * provider and a schedulers facade. The providers are stored at construction and resolved on each
 * get. With no scope recorded, each get constructs a new use case.
 */
package tech.valteno.tops.store_change.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.CatalogServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputeCatalogProductStockDiffSiteUseCase_Factory implements Factory<ComputeCatalogProductStockDiffSiteUseCase> {
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  public ComputeCatalogProductStockDiffSiteUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.schedulersFacade = schedulersFacade;
  }

  @Override
  public ComputeCatalogProductStockDiffSiteUseCase get() {
    // Resolves the catalog provider, then the schedulers, and passes both to newInstance.
    return newInstance(catalogServiceProvider.get(), schedulersFacade.get());
  }

  public static ComputeCatalogProductStockDiffSiteUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    return new ComputeCatalogProductStockDiffSiteUseCase_Factory(catalogServiceProvider, schedulersFacade);
  }

  /**
   * Direct construction path for component code that already holds resolved dependencies.
   */
  public static ComputeCatalogProductStockDiffSiteUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider, SchedulersFacade schedulersFacade) {
    return new ComputeCatalogProductStockDiffSiteUseCase(catalogServiceProvider, schedulersFacade);
  }
}
