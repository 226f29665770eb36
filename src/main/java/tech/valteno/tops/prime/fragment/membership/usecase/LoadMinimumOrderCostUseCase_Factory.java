/*
 * Builds LoadMinimumOrderCostUseCase objects for Dagger from two dependencies, the prime service
 * and the store-config provider. create wraps the two providers in a factory, get() reads one
 * value from each and hands them to newInstance, and newInstance performs the plain constructor
 * call.
 */
package tech.valteno.tops.prime.fragment.membership.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.service.TopsPrimeService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class LoadMinimumOrderCostUseCase_Factory implements Factory<LoadMinimumOrderCostUseCase> {
  private final Provider<TopsPrimeService> topsPrimeServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadMinimumOrderCostUseCase_Factory(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.topsPrimeServiceProvider = topsPrimeServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadMinimumOrderCostUseCase get() {
    // A new use case is built on every call and nothing is cached here, so any sharing of the two
    // dependencies is decided by their own providers.
    return newInstance(topsPrimeServiceProvider.get(), storeConfigProvider.get());
  }

  public static LoadMinimumOrderCostUseCase_Factory create(
      Provider<TopsPrimeService> topsPrimeServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadMinimumOrderCostUseCase_Factory(topsPrimeServiceProvider, storeConfigProvider);
  }

  // Argument order follows the use case constructor: service first, store config second.
  public static LoadMinimumOrderCostUseCase newInstance(TopsPrimeService topsPrimeService,
      StoreConfigProvider storeConfigProvider) {
    return new LoadMinimumOrderCostUseCase(topsPrimeService, storeConfigProvider);
  }
}
