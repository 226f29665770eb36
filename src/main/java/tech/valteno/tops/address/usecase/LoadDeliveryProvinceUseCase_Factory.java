/*
 * Creates LoadDeliveryProvinceUseCase objects for Dagger from the address service provider and the
 * province DAO. Each get call resolves both providers and passes the results through newInstance
 * to the constructor. No built instance is retained, so callers get a new use case every time.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.dao.ProvinceDao;
import tech.valteno.tops.base.provider.TopsAddressServiceProvider;

/**
 * Empty scope and qualifier metadata: an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDeliveryProvinceUseCase_Factory implements Factory<LoadDeliveryProvinceUseCase> {
  private final Provider<TopsAddressServiceProvider> topsAddressServiceProvider;

  private final Provider<ProvinceDao> provinceDaoProvider;

  /**
   * Saves the providers only, so neither the service nor the DAO is touched at construction.
   */
  public LoadDeliveryProvinceUseCase_Factory(
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<ProvinceDao> provinceDaoProvider) {
    this.topsAddressServiceProvider = topsAddressServiceProvider;
    this.provinceDaoProvider = provinceDaoProvider;
  }

  /**
   * Both dependencies are resolved on each call, in constructor-parameter order.
   */
  @Override
  public LoadDeliveryProvinceUseCase get() {
    return newInstance(topsAddressServiceProvider.get(), provinceDaoProvider.get());
  }

  public static LoadDeliveryProvinceUseCase_Factory create(
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<ProvinceDao> provinceDaoProvider) {
    return new LoadDeliveryProvinceUseCase_Factory(topsAddressServiceProvider, provinceDaoProvider);
  }

  /**
   * Constructor arguments are positional, so the service must stay first and the DAO second.
   */
  public static LoadDeliveryProvinceUseCase newInstance(
      TopsAddressServiceProvider topsAddressServiceProvider, ProvinceDao provinceDao) {
    return new LoadDeliveryProvinceUseCase(topsAddressServiceProvider, provinceDao);
  }
}
