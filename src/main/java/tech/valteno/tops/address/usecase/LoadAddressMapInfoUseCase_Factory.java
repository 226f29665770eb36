/*
 * Produces LoadAddressMapInfoUseCase objects for Dagger from four dependencies: an Android
 * Geocoder, the region-info use case, store configuration and a scheduler facade. Each is held as
 * a Provider and resolved only inside get. get then hands the four results, in constructor order,
 * to newInstance. Because the region-info use case is itself a dependency, resolving it may build
 * that use case and its own address service and scheduler dependencies first. No instance is kept
 * between calls.
 */
package tech.valteno.tops.address.usecase;

import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.StoreConfigProvider;

/**
 * Unscoped binding: this factory creates a new use case per get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadAddressMapInfoUseCase_Factory implements Factory<LoadAddressMapInfoUseCase> {
  /**
   * The Geocoder is the android.location class, supplied by the graph rather than created here.
   */
  private final Provider<Geocoder> geocoderProvider;

  /**
   * The nested use case is resolved through its provider, so any dependencies it has are resolved
   * at that point too.
   */
  private final Provider<LoadRegionInfoUseCase> loadRegionInfoUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Stores the providers only; constructing the factory triggers no geocoder or use case creation.
   */
  public LoadAddressMapInfoUseCase_Factory(Provider<Geocoder> geocoderProvider,
      Provider<LoadRegionInfoUseCase> loadRegionInfoUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.geocoderProvider = geocoderProvider;
    this.loadRegionInfoUseCaseProvider = loadRegionInfoUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Resolves the four providers in parameter order and forwards them unchanged.
   */
  @Override
  public LoadAddressMapInfoUseCase get() {
    return newInstance(geocoderProvider.get(), loadRegionInfoUseCaseProvider.get(), storeConfigProvider.get(), schedulersFacadeProvider.get());
  }

  public static LoadAddressMapInfoUseCase_Factory create(Provider<Geocoder> geocoderProvider,
      Provider<LoadRegionInfoUseCase> loadRegionInfoUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadAddressMapInfoUseCase_Factory(geocoderProvider, loadRegionInfoUseCaseProvider, storeConfigProvider, schedulersFacadeProvider);
  }

  /**
   * Positional constructor call, so the parameter order here must match
   * LoadAddressMapInfoUseCase's constructor.
   */
  public static LoadAddressMapInfoUseCase newInstance(Geocoder geocoder,
      LoadRegionInfoUseCase loadRegionInfoUseCase, StoreConfigProvider storeConfigProvider,
      SchedulersFacade schedulersFacade) {
    return new LoadAddressMapInfoUseCase(geocoder, loadRegionInfoUseCase, storeConfigProvider, schedulersFacade);
  }
}
