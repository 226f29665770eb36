/*
 * Supplies SubDistrictDao to injection by handing the TopsDatabase from databaseProvider to
 * RoomModule.provideSubDistrictDao and checking the result for null.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.TopsDatabase;
import tech.valteno.tops.base.database.dao.SubDistrictDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideSubDistrictDaoFactory implements Factory<SubDistrictDao> {
  private final RoomModule module;

  private final Provider<TopsDatabase> databaseProvider;

  public RoomModule_ProvideSubDistrictDaoFactory(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubDistrictDao get() {
    // The database is fetched again on each call rather than held.
    return provideSubDistrictDao(module, databaseProvider.get());
  }

  /**
   * Equivalent to the constructor; the module and provider are stored unchecked, so a null there
   * surfaces only when get() runs.
   */
  public static RoomModule_ProvideSubDistrictDaoFactory create(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    return new RoomModule_ProvideSubDistrictDaoFactory(module, databaseProvider);
  }

  public static SubDistrictDao provideSubDistrictDao(RoomModule instance, TopsDatabase database) {
    // Rejects a null DAO from the module with NullPointerException; no DAO is kept between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideSubDistrictDao(database));
  }
}
