/*
 * Builds LoadDeliverySubDistrictUseCase objects for Dagger from the address service provider and
 * the sub-district DAO. The two Providers are held unresolved and are only called inside get.
 * Their results go through newInstance to the constructor. Nothing is cached, so every get returns
 * a distinct use case.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.dao.SubDistrictDao;
import tech.valteno.tops.base.provider.TopsAddressServiceProvider;

/**
 * Unscoped and unqualified, so the factory itself never reuses a previously built use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDeliverySubDistrictUseCase_Factory implements Factory<LoadDeliverySubDistrictUseCase> {
  private final Provider<TopsAddressServiceProvider> topsAddressServiceProvider;

  private final Provider<SubDistrictDao> subDistrictDaoProvider;

  /**
   * Storing providers rather than instances keeps DAO and service creation lazy until get.
   */
  public LoadDeliverySubDistrictUseCase_Factory(
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<SubDistrictDao> subDistrictDaoProvider) {
    this.topsAddressServiceProvider = topsAddressServiceProvider;
    this.subDistrictDaoProvider = subDistrictDaoProvider;
  }

  /**
   * Calls both providers every time. Any sharing of the DAO or service across calls comes from
   * their own bindings.
   */
  @Override
  public LoadDeliverySubDistrictUseCase get() {
    return newInstance(topsAddressServiceProvider.get(), subDistrictDaoProvider.get());
  }

  public static LoadDeliverySubDistrictUseCase_Factory create(
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<SubDistrictDao> subDistrictDaoProvider) {
    return new LoadDeliverySubDistrictUseCase_Factory(topsAddressServiceProvider, subDistrictDaoProvider);
  }

  /**
   * Positional constructor call; the service comes first and the DAO second, as in get.
   */
  public static LoadDeliverySubDistrictUseCase newInstance(
      TopsAddressServiceProvider topsAddressServiceProvider, SubDistrictDao subDistrictDao) {
    return new LoadDeliverySubDistrictUseCase(topsAddressServiceProvider, subDistrictDao);
  }
}
