/*
 * Supplies LoadDeliveryDistrictUseCase objects to Dagger from the address service provider and the
 * district DAO. Both are held as Providers and resolved on every get call. newInstance then passes
 * them to the constructor, so each call yields a new use case. The factory stores nothing beyond
 * its two final fields.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.dao.DistrictDao;
import tech.valteno.tops.base.provider.TopsAddressServiceProvider;

/**
 * No scope or qualifier is recorded, so repeated requests are not served from a cache here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDeliveryDistrictUseCase_Factory implements Factory<LoadDeliveryDistrictUseCase> {
  private final Provider<TopsAddressServiceProvider> topsAddressServiceProvider;

  private final Provider<DistrictDao> districtDaoProvider;

  /**
   * Takes providers rather than the objects themselves, deferring creation until get.
   */
  public LoadDeliveryDistrictUseCase_Factory(
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<DistrictDao> districtDaoProvider) {
    this.topsAddressServiceProvider = topsAddressServiceProvider;
    this.districtDaoProvider = districtDaoProvider;
  }

  /**
   * Resolves the address service before the DAO, the same order the constructor takes them.
   */
  @Override
  public LoadDeliveryDistrictUseCase get() {
    return newInstance(topsAddressServiceProvider.get(), districtDaoProvider.get());
  }

  public static LoadDeliveryDistrictUseCase_Factory create(
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<DistrictDao> districtDaoProvider) {
    return new LoadDeliveryDistrictUseCase_Factory(topsAddressServiceProvider, districtDaoProvider);
  }

  /**
   * Builds the use case directly from resolved objects, bypassing the providers.
   */
  public static LoadDeliveryDistrictUseCase newInstance(
      TopsAddressServiceProvider topsAddressServiceProvider, DistrictDao districtDao) {
    return new LoadDeliveryDistrictUseCase(topsAddressServiceProvider, districtDao);
  }
}
