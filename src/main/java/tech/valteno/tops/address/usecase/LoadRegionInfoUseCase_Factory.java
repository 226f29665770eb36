/*
 * Builds LoadRegionInfoUseCase objects for Dagger from the address service provider and a
 * scheduler facade. Both Providers are resolved on each get call and passed through newInstance to
 * the constructor. The factory holds no built instance, so each request gets a new use case.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.provider.TopsAddressServiceProvider;

/**
 * Empty scope and qualifier metadata: an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadRegionInfoUseCase_Factory implements Factory<LoadRegionInfoUseCase> {
  private final Provider<TopsAddressServiceProvider> topsAddressServiceProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Keeps the providers unresolved, so creating the factory creates no service or facade.
   */
  public LoadRegionInfoUseCase_Factory(
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.topsAddressServiceProvider = topsAddressServiceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * The service is resolved before the scheduler facade, in constructor order.
   */
  @Override
  public LoadRegionInfoUseCase get() {
    return newInstance(topsAddressServiceProvider.get(), schedulersFacadeProvider.get());
  }

  public static LoadRegionInfoUseCase_Factory create(
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadRegionInfoUseCase_Factory(topsAddressServiceProvider, schedulersFacadeProvider);
  }

  /**
   * Direct construction from resolved objects, bypassing both providers.
   */
  public static LoadRegionInfoUseCase newInstance(
      TopsAddressServiceProvider topsAddressServiceProvider, SchedulersFacade schedulersFacade) {
    return new LoadRegionInfoUseCase(topsAddressServiceProvider, schedulersFacade);
  }
}
