/*
 * Assembles ComputeTopsCatalogProductUseCase from six dependencies. Two are the product-info and
 * stock use case types that other factories in this package build. The others are a delivery-bar
 * loader from the home package, a SchedulersFacade, a FeatureFlagProvider and a
 * StoreConfigProvider. The constructor and create() only record the six providers. get() draws one
 * value from each, in declaration order, and forwards them to newInstance, the single place that
 * calls the use case constructor. Every get() call produces a new use case object.
 */
package tech.valteno.tops.productlist.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.FeatureFlagProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComputeTopsCatalogProductUseCase_Factory implements Factory<ComputeTopsCatalogProductUseCase> {
  /**
   * The field holds a Provider rather than the object, so each nested use case is obtained only
   * when get() runs.
   */
  private final Provider<ComputeTopsCatalogProductInfoUseCase> computeTopsCatalogProductInfoUseCaseProvider;

  private final Provider<ComputeCatalogProductStockUseCase> computeCatalogProductStockUseCaseProvider;

  private final Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * The FeatureFlagProvider and StoreConfigProvider are passed through unchanged. This factory
   * reads no flag or config itself.
   */
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ComputeTopsCatalogProductUseCase_Factory(
      Provider<ComputeTopsCatalogProductInfoUseCase> computeTopsCatalogProductInfoUseCaseProvider,
      Provider<ComputeCatalogProductStockUseCase> computeCatalogProductStockUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.computeTopsCatalogProductInfoUseCaseProvider = computeTopsCatalogProductInfoUseCaseProvider;
    this.computeCatalogProductStockUseCaseProvider = computeCatalogProductStockUseCaseProvider;
    this.loadDeliveryBarInfoUseCaseProvider = loadDeliveryBarInfoUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ComputeTopsCatalogProductUseCase get() {
    // Each get() makes six provider calls. If any one throws, no use case is built and the
    // exception reaches the caller.
    return newInstance(computeTopsCatalogProductInfoUseCaseProvider.get(), computeCatalogProductStockUseCaseProvider.get(), loadDeliveryBarInfoUseCaseProvider.get(), schedulersFacadeProvider.get(), featureFlagProvider.get(), storeConfigProvider.get());
  }

  /**
   * Static entry point that the object graph can use instead of the constructor. It adds no checks
   * and no caching.
   */
  public static ComputeTopsCatalogProductUseCase_Factory create(
      Provider<ComputeTopsCatalogProductInfoUseCase> computeTopsCatalogProductInfoUseCaseProvider,
      Provider<ComputeCatalogProductStockUseCase> computeCatalogProductStockUseCaseProvider,
      Provider<LoadDeliveryBarInfoUseCase> loadDeliveryBarInfoUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ComputeTopsCatalogProductUseCase_Factory(computeTopsCatalogProductInfoUseCaseProvider, computeCatalogProductStockUseCaseProvider, loadDeliveryBarInfoUseCaseProvider, schedulersFacadeProvider, featureFlagProvider, storeConfigProvider);
  }

  /**
   * Lets callers build the use case from ready instances, bypassing the providers entirely.
   */
  public static ComputeTopsCatalogProductUseCase newInstance(
      ComputeTopsCatalogProductInfoUseCase computeTopsCatalogProductInfoUseCase,
      ComputeCatalogProductStockUseCase computeCatalogProductStockUseCase,
      LoadDeliveryBarInfoUseCase loadDeliveryBarInfoUseCase, SchedulersFacade schedulersFacade,
      FeatureFlagProvider featureFlagProvider, StoreConfigProvider storeConfigProvider) {
    return new ComputeTopsCatalogProductUseCase(computeTopsCatalogProductInfoUseCase, computeCatalogProductStockUseCase, loadDeliveryBarInfoUseCase, schedulersFacade, featureFlagProvider, storeConfigProvider);
  }
}
