/*
 * Builds ComputeCatalogProductStockUseCase objects for the Dagger object graph. The constructor
 * fixes two Provider fields. Each get() call pulls one CatalogServiceProvider and one
 * SchedulersFacade from them and passes both to the use case constructor through newInstance. The
 * factory keeps no state beyond the two providers, so nothing is cached between calls.
 */
package tech.valteno.tops.productlist.usecase;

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
public final class ComputeCatalogProductStockUseCase_Factory implements Factory<ComputeCatalogProductStockUseCase> {
  /**
   * The field holds a provider rather than an instance, so the dependency is fetched at each get()
   * call instead of when this factory is built.
   */
  private final Provider<CatalogServiceProvider> catalogServiceProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ComputeCatalogProductStockUseCase_Factory(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ComputeCatalogProductStockUseCase get() {
    // Every call returns a new use case. The two provider calls run left to right, in the same
    // order as the constructor's parameters.
    return newInstance(catalogServiceProvider.get(), schedulersFacadeProvider.get());
  }

  public static ComputeCatalogProductStockUseCase_Factory create(
      Provider<CatalogServiceProvider> catalogServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ComputeCatalogProductStockUseCase_Factory(catalogServiceProvider, schedulersFacadeProvider);
  }

  public static ComputeCatalogProductStockUseCase newInstance(
      CatalogServiceProvider catalogServiceProvider, SchedulersFacade schedulersFacade) {
    return new ComputeCatalogProductStockUseCase(catalogServiceProvider, schedulersFacade);
  }
}
