/*
 * Builds ComputeTopsCatalogProductDiffSiteUseCase instances for Dagger from six providers: a
 * product-info use case, the stock-diff use case, a delivery-bar loader, schedulers, feature flags
 * and store config. The stock-diff dependency is itself produced by its own factory when the
 * component binds it, so building this use case can build that one too. Providers are stored
 * untouched and only resolved in get. With no scope recorded, each get constructs a new use case.
 */
package tech.valteno.tops.store_change.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase;
import tech.valteno.tops.productlist.usecase.ComputeTopsCatalogProductInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputeTopsCatalogProductDiffSiteUseCase_Factory implements Factory<ComputeTopsCatalogProductDiffSiteUseCase> {
  /**
   * Use case from the product-list package; this is its only use within this factory.
   */
  private final Provider<ComputeTopsCatalogProductInfoUseCase> computeTopsCatalogProductInfoUseCaseProvider;

  /**
   * Resolving this provider builds or fetches a ComputeCatalogProductStockDiffSiteUseCase,
   * depending on how that binding is scoped.
   */
  private final Provider<ComputeCatalogProductStockDiffSiteUseCase> computeCatalogProductStockDiffSiteUseCaseProvider;

  private final Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ComputeTopsCatalogProductDiffSiteUseCase_Factory(
      Provider<ComputeTopsCatalogProductInfoUseCase> computeTopsCatalogProductInfoUseCaseProvider,
      Provider<ComputeCatalogProductStockDiffSiteUseCase> computeCatalogProductStockDiffSiteUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.computeTopsCatalogProductInfoUseCaseProvider = computeTopsCatalogProductInfoUseCaseProvider;
    this.computeCatalogProductStockDiffSiteUseCaseProvider = computeCatalogProductStockDiffSiteUseCaseProvider;
    this.loadDeliveryBarInfoUseCaseProvider = loadDeliveryBarInfoUseCaseProvider;
    this.schedulersFacade = schedulersFacade;
    this.featureFlagProvider = featureFlagProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ComputeTopsCatalogProductDiffSiteUseCase get() {
    // Resolves all six providers in constructor parameter order and passes the results to
    // newInstance; a failure in any provider means no use case is returned.
    return newInstance(computeTopsCatalogProductInfoUseCaseProvider.get(), computeCatalogProductStockDiffSiteUseCaseProvider.get(), loadDeliveryBarInfoUseCaseProvider.get(), schedulersFacade.get(), featureFlagProvider.get(), storeConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by component code to obtain the factory.
   */
  public static ComputeTopsCatalogProductDiffSiteUseCase_Factory create(
      Provider<ComputeTopsCatalogProductInfoUseCase> computeTopsCatalogProductInfoUseCaseProvider,
      Provider<ComputeCatalogProductStockDiffSiteUseCase> computeCatalogProductStockDiffSiteUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacade,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ComputeTopsCatalogProductDiffSiteUseCase_Factory(computeTopsCatalogProductInfoUseCaseProvider, computeCatalogProductStockDiffSiteUseCaseProvider, loadDeliveryBarInfoUseCaseProvider, schedulersFacade, featureFlagProvider, storeConfigProvider);
  }

  /**
   * Parameter order must match the ComputeTopsCatalogProductDiffSiteUseCase constructor; the two
   * use-case parameters come first, followed by the services.
   */
  public static ComputeTopsCatalogProductDiffSiteUseCase newInstance(
      ComputeTopsCatalogProductInfoUseCase computeTopsCatalogProductInfoUseCase,
      ComputeCatalogProductStockDiffSiteUseCase computeCatalogProductStockDiffSiteUseCase,
      LoadDeliveryBarInfoUseCase loadDeliveryBarInfoUseCase, SchedulersFacade schedulersFacade,
      FeatureFlagProvider featureFlagProvider, StoreConfigProvider storeConfigProvider) {
    return new ComputeTopsCatalogProductDiffSiteUseCase(computeTopsCatalogProductInfoUseCase, computeCatalogProductStockDiffSiteUseCase, loadDeliveryBarInfoUseCase, schedulersFacade, featureFlagProvider, storeConfigProvider);
  }
}
