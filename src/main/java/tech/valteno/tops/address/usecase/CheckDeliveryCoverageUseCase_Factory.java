/*
 * Supplies CheckDeliveryCoverageUseCase objects to Dagger. The seven dependencies are remote and
 * store configuration, a coroutine dispatcher source, the province, district and sub-district
 * DAOs, and a delivery-coverage analytics use case. Each dependency is held as a Provider that is
 * left unresolved until needed. create or the constructor wraps the providers, and get resolves
 * all seven on every call. newInstance then passes the resolved objects to the constructor in the
 * same order. The factory keeps only its final provider fields and never stores a built use case.
 */
package tech.valteno.tops.address.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.analytics.usecase.DeliveryCoverageAnalyticEventUseCase;
import tech.valteno.tops.base.database.dao.DistrictDao;
import tech.valteno.tops.base.database.dao.ProvinceDao;
import tech.valteno.tops.base.database.dao.SubDistrictDao;
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider;
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

/**
 * Unscoped and unqualified binding: nothing here limits the use case to a single instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckDeliveryCoverageUseCase_Factory implements Factory<CheckDeliveryCoverageUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * The three DAO providers keep province, district, sub-district order, the same order the
   * constructor and newInstance expect.
   */
  private final Provider<ProvinceDao> provinceDaoProvider;

  private final Provider<DistrictDao> districtDaoProvider;

  private final Provider<SubDistrictDao> subDistrictDaoProvider;

  /**
   * The analytics use case is the last constructor argument and is resolved last in get.
   */
  private final Provider<DeliveryCoverageAnalyticEventUseCase> deliveryCoverageAnalyticEventUseCaseProvider;

  /**
   * Stores the providers without calling them, so no DAO, configuration or analytics object is
   * created when the factory is built.
   */
  public CheckDeliveryCoverageUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<ProvinceDao> provinceDaoProvider, Provider<DistrictDao> districtDaoProvider,
      Provider<SubDistrictDao> subDistrictDaoProvider,
      Provider<DeliveryCoverageAnalyticEventUseCase> deliveryCoverageAnalyticEventUseCaseProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.provinceDaoProvider = provinceDaoProvider;
    this.districtDaoProvider = districtDaoProvider;
    this.subDistrictDaoProvider = subDistrictDaoProvider;
    this.deliveryCoverageAnalyticEventUseCaseProvider = deliveryCoverageAnalyticEventUseCaseProvider;
  }

  /**
   * Resolves all seven providers on every call. For example, two get calls yield two distinct
   * CheckDeliveryCoverageUseCase objects, though the DAOs or configuration inside them may be the
   * same objects if their own bindings are scoped.
   */
  @Override
  public CheckDeliveryCoverageUseCase get() {
    return newInstance(remoteConfigProvider.get(), storeConfigProvider.get(), coroutineDispatcherProvider.get(), provinceDaoProvider.get(), districtDaoProvider.get(), subDistrictDaoProvider.get(), deliveryCoverageAnalyticEventUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and result.
   */
  public static CheckDeliveryCoverageUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<ProvinceDao> provinceDaoProvider, Provider<DistrictDao> districtDaoProvider,
      Provider<SubDistrictDao> subDistrictDaoProvider,
      Provider<DeliveryCoverageAnalyticEventUseCase> deliveryCoverageAnalyticEventUseCaseProvider) {
    return new CheckDeliveryCoverageUseCase_Factory(remoteConfigProvider, storeConfigProvider, coroutineDispatcherProvider, provinceDaoProvider, districtDaoProvider, subDistrictDaoProvider, deliveryCoverageAnalyticEventUseCaseProvider);
  }

  /**
   * Arguments go to the constructor strictly by position. Any added or reordered dependency must
   * therefore be changed here, in get and in the constructor together.
   */
  public static CheckDeliveryCoverageUseCase newInstance(
      RemoteConfigProvider remoteConfigProvider, StoreConfigProvider storeConfigProvider,
      CoroutineDispatcherProvider coroutineDispatcherProvider, ProvinceDao provinceDao,
      DistrictDao districtDao, SubDistrictDao subDistrictDao,
      DeliveryCoverageAnalyticEventUseCase deliveryCoverageAnalyticEventUseCase) {
    return new CheckDeliveryCoverageUseCase(remoteConfigProvider, storeConfigProvider, coroutineDispatcherProvider, provinceDao, districtDao, subDistrictDao, deliveryCoverageAnalyticEventUseCase);
  }
}
