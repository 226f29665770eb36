/*
 * Supplies TopsRecentKeywordDao to injection by passing the TopsDatabase from databaseProvider to
 * RoomModule.provideTopsRecentKeywordDao and rejecting a null result.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.TopsDatabase;
import tech.valteno.tops.base.database.dao.TopsRecentKeywordDao;

/**
 * The Singleton scope is only recorded as metadata; get() keeps no DAO between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTopsRecentKeywordDaoFactory implements Factory<TopsRecentKeywordDao> {
  private final RoomModule module;

  /**
   * Asked for the database on every get() instead of once when the factory is built.
   */
  private final Provider<TopsDatabase> databaseProvider;

  public RoomModule_ProvideTopsRecentKeywordDaoFactory(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopsRecentKeywordDao get() {
    // The database is obtained first and passed straight to the module; if the provider throws, no
    // DAO is built.
    return provideTopsRecentKeywordDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideTopsRecentKeywordDaoFactory create(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    return new RoomModule_ProvideTopsRecentKeywordDaoFactory(module, databaseProvider);
  }

  public static TopsRecentKeywordDao provideTopsRecentKeywordDao(RoomModule instance,
      TopsDatabase database) {
    // Throws NullPointerException if the module returns null, so callers never see a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsRecentKeywordDao(database));
  }
}
