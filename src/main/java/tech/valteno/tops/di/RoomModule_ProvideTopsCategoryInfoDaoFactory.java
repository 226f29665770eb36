/*
 * Supplies TopsCategoryInfoDao to injection by asking RoomModule.provideTopsCategoryInfoDao for it
 * with the TopsDatabase that databaseProvider returns.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.TopsDatabase;
import tech.valteno.tops.base.database.dao.TopsCategoryInfoDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTopsCategoryInfoDaoFactory implements Factory<TopsCategoryInfoDao> {
  private final RoomModule module;

  /**
   * Provider of the database the DAO comes from; it is queried on each get() rather than once at
   * construction.
   */
  private final Provider<TopsDatabase> databaseProvider;

  /**
   * Stores both arguments without checks, so a null module or provider fails only when get() is
   * first called.
   */
  public RoomModule_ProvideTopsCategoryInfoDaoFactory(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopsCategoryInfoDao get() {
    return provideTopsCategoryInfoDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideTopsCategoryInfoDaoFactory create(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    return new RoomModule_ProvideTopsCategoryInfoDaoFactory(module, databaseProvider);
  }

  public static TopsCategoryInfoDao provideTopsCategoryInfoDao(RoomModule instance,
      TopsDatabase database) {
    // Returns the module's DAO unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsCategoryInfoDao(database));
  }
}
