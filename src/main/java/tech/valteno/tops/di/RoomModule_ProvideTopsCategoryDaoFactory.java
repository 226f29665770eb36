/*
 * Supplies TopsCategoryDao to injection by passing the TopsDatabase from databaseProvider to
 * RoomModule.provideTopsCategoryDao and refusing a null result.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.TopsDatabase;
import tech.valteno.tops.base.database.dao.TopsCategoryDao;

/**
 * The scope is recorded as Singleton, yet get() holds no instance, so any reuse depends on whoever
 * wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTopsCategoryDaoFactory implements Factory<TopsCategoryDao> {
  private final RoomModule module;

  private final Provider<TopsDatabase> databaseProvider;

  public RoomModule_ProvideTopsCategoryDaoFactory(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopsCategoryDao get() {
    // Each call first obtains the database, then the DAO from it; if the database provider throws,
    // the module is never called.
    return provideTopsCategoryDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideTopsCategoryDaoFactory create(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    return new RoomModule_ProvideTopsCategoryDaoFactory(module, databaseProvider);
  }

  public static TopsCategoryDao provideTopsCategoryDao(RoomModule instance, TopsDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopsCategoryDao(database));
  }
}
