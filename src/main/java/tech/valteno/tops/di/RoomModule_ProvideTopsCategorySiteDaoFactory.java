/*
 * Supplies TopsCategorySiteDao to injection: get() takes the TopsDatabase from databaseProvider
 * and returns the non-null DAO that RoomModule.provideTopsCategorySiteDao builds from it.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.TopsDatabase;
import tech.valteno.tops.base.database.dao.TopsCategorySiteDao;

/**
 * Singleton is recorded only as metadata; this class caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTopsCategorySiteDaoFactory implements Factory<TopsCategorySiteDao> {
  private final RoomModule module;

  /**
   * Queried for the database on every get(), so whether it is shared depends on this provider.
   */
  private final Provider<TopsDatabase> databaseProvider;

  public RoomModule_ProvideTopsCategorySiteDaoFactory(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopsCategorySiteDao get() {
    // The database is resolved before the module is called; if it fails, no DAO is requested.
    return provideTopsCategorySiteDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideTopsCategorySiteDaoFactory create(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    return new RoomModule_ProvideTopsCategorySiteDaoFactory(module, databaseProvider);
  }

  public static TopsCategorySiteDao provideTopsCategorySiteDao(RoomModule instance,
      TopsDatabase database) {
    // A null DAO from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsCategorySiteDao(database));
  }
}
