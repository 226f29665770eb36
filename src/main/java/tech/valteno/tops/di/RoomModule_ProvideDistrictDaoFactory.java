/*
 * Supplies DistrictDao to injection by taking the TopsDatabase from databaseProvider and asking
 * RoomModule.provideDistrictDao for the DAO, which must not be null.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.TopsDatabase;
import tech.valteno.tops.base.database.dao.DistrictDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideDistrictDaoFactory implements Factory<DistrictDao> {
  private final RoomModule module;

  private final Provider<TopsDatabase> databaseProvider;

  public RoomModule_ProvideDistrictDaoFactory(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DistrictDao get() {
    // The database is requested from its provider on every call; this factory stores neither the
    // database nor the DAO, whatever the Singleton scope metadata says.
    return provideDistrictDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideDistrictDaoFactory create(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    return new RoomModule_ProvideDistrictDaoFactory(module, databaseProvider);
  }

  public static DistrictDao provideDistrictDao(RoomModule instance, TopsDatabase database) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDistrictDao(database));
  }
}
