/*
 * Supplies CategoryStoreProvider objects by combining a category service, two category DAOs, store
 * configuration and the schedulers facade. The constructor and create only store the five Provider
 * handles, and nothing is resolved until get. get asks each handle once, in parameter order, and
 * forwards the results to newInstance. newInstance is the one place that calls the
 * CategoryStoreProvider constructor, so the provider path and direct callers share one argument
 * order.
 */
package tech.valteno.tops.base.provider.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.database.dao.TopsCategoryInfoDao;
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao;
import tech.valteno.tops.base.provider.CategoryServiceProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

/**
 * The binding is unscoped. Each get builds a separate CategoryStoreProvider, and the service and
 * DAO handles are resolved again for it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class CategoryStoreProvider_Factory implements Factory<CategoryStoreProvider> {
  private final Provider<CategoryServiceProvider> categoryServiceProvider;

  /**
   * The site and info DAOs are separate handles of different types. The positional order in get
   * and newInstance keeps each one in its own constructor slot.
   */
  private final Provider<TopsCategorySiteDao> categorySiteDaoProvider;

  private final Provider<TopsCategoryInfoDao> categoryInfoDaoProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public CategoryStoreProvider_Factory(Provider<CategoryServiceProvider> categoryServiceProvider,
      Provider<TopsCategorySiteDao> categorySiteDaoProvider,
      Provider<TopsCategoryInfoDao> categoryInfoDaoProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.categoryServiceProvider = categoryServiceProvider;
    this.categorySiteDaoProvider = categorySiteDaoProvider;
    this.categoryInfoDaoProvider = categoryInfoDaoProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public CategoryStoreProvider get() {
    // If any provider throws, the exception propagates out of get and no CategoryStoreProvider is
    // returned.
    return newInstance(categoryServiceProvider.get(), categorySiteDaoProvider.get(), categoryInfoDaoProvider.get(), storeConfigProvider.get(), schedulersFacadeProvider.get());
  }

  public static CategoryStoreProvider_Factory create(
      Provider<CategoryServiceProvider> categoryServiceProvider,
      Provider<TopsCategorySiteDao> categorySiteDaoProvider,
      Provider<TopsCategoryInfoDao> categoryInfoDaoProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CategoryStoreProvider_Factory(categoryServiceProvider, categorySiteDaoProvider, categoryInfoDaoProvider, storeConfigProvider, schedulersFacadeProvider);
  }

  public static CategoryStoreProvider newInstance(CategoryServiceProvider categoryServiceProvider,
      TopsCategorySiteDao categorySiteDao, TopsCategoryInfoDao categoryInfoDao,
      StoreConfigProvider storeConfigProvider, SchedulersFacade schedulersFacade) {
    return new CategoryStoreProvider(categoryServiceProvider, categorySiteDao, categoryInfoDao, storeConfigProvider, schedulersFacade);
  }
}
