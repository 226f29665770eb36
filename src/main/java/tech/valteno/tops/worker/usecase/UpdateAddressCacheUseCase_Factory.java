/*
 * Supplies UpdateAddressCacheUseCase instances to Dagger from seven providers: preferences, store
 * configuration, the address service, a coroutine dispatcher source, and the province, district
 * and sub-district DAOs. The constructor or create stores the providers, and get() resolves all
 * seven on every call. It hands the results to newInstance, which calls the use case constructor.
 * Nothing is cached here, so each get() yields a new use case object, though the dependencies
 * inside it may be shared if their providers return the same instance.
 */
package tech.valteno.tops.worker.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.dao.DistrictDao;
import tech.valteno.tops.base.database.dao.ProvinceDao;
import tech.valteno.tops.base.database.dao.SubDistrictDao;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.provider.TopsAddressServiceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAddressCacheUseCase_Factory implements Factory<UpdateAddressCacheUseCase> {
  /**
   * The seven provider fields are assigned once, in the same order as the use case constructor's
   * parameters. Adding a dependency means adding a field, a parameter in the constructor, create
   * and newInstance, and an argument in get(), all at the same position.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<TopsAddressServiceProvider> topsAddressServiceProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<ProvinceDao> provinceDaoProvider;

  private final Provider<DistrictDao> districtDaoProvider;

  private final Provider<SubDistrictDao> subDistrictDaoProvider;

  public UpdateAddressCacheUseCase_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<ProvinceDao> provinceDaoProvider, Provider<DistrictDao> districtDaoProvider,
      Provider<SubDistrictDao> subDistrictDaoProvider) {
    this.preferenceProvider = preferenceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.topsAddressServiceProvider = topsAddressServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.provinceDaoProvider = provinceDaoProvider;
    this.districtDaoProvider = districtDaoProvider;
    this.subDistrictDaoProvider = subDistrictDaoProvider;
  }

  @Override
  public UpdateAddressCacheUseCase get() {
    // Providers are resolved left to right, preferences first and the sub-district DAO last. If
    // any get() throws, the providers after it are not called and no use case is created.
    return newInstance(preferenceProvider.get(), storeConfigProvider.get(), topsAddressServiceProvider.get(), coroutineDispatcherProvider.get(), provinceDaoProvider.get(), districtDaoProvider.get(), subDistrictDaoProvider.get());
  }

  /**
   * Returns a new factory on each call and does not check any provider for null. A null provider
   * only surfaces as a NullPointerException once get() runs.
   */
  public static UpdateAddressCacheUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<TopsAddressServiceProvider> topsAddressServiceProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<ProvinceDao> provinceDaoProvider, Provider<DistrictDao> districtDaoProvider,
      Provider<SubDistrictDao> subDistrictDaoProvider) {
    return new UpdateAddressCacheUseCase_Factory(preferenceProvider, storeConfigProvider, topsAddressServiceProvider, coroutineDispatcherProvider, provinceDaoProvider, districtDaoProvider, subDistrictDaoProvider);
  }

  /**
   * Direct construction path that takes already resolved dependencies and skips the providers
   * entirely. get() delegates here after resolving.
   */
  public static UpdateAddressCacheUseCase newInstance(PreferenceProvider preferenceProvider,
      StoreConfigProvider storeConfigProvider,
      TopsAddressServiceProvider topsAddressServiceProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider, ProvinceDao provinceDao,
      DistrictDao districtDao, SubDistrictDao subDistrictDao) {
    return new UpdateAddressCacheUseCase(preferenceProvider, storeConfigProvider, topsAddressServiceProvider, coroutineDispatcherProvider, provinceDao, districtDao, subDistrictDao);
  }
}
