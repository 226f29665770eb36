/*
 * Supplies ProvinceDao to injection: get() fetches a TopsDatabase from databaseProvider, passes it
 * to RoomModule.provideProvinceDao and returns its non-null result.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.TopsDatabase;
import tech.valteno.tops.base.database.dao.ProvinceDao;

/**
 * The Singleton scope is metadata only; get() itself builds a new result on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideProvinceDaoFactory implements Factory<ProvinceDao> {
  private final RoomModule module;

  /**
   * Source of the database the DAO is obtained from; it is called once per get(), not once at
   * construction.
   */
  private final Provider<TopsDatabase> databaseProvider;

  public RoomModule_ProvideProvinceDaoFactory(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProvinceDao get() {
    return provideProvinceDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideProvinceDaoFactory create(RoomModule module,
      Provider<TopsDatabase> databaseProvider) {
    return new RoomModule_ProvideProvinceDaoFactory(module, databaseProvider);
  }

  public static ProvinceDao provideProvinceDao(RoomModule instance, TopsDatabase database) {
    // NullPointerException follows if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProvinceDao(database));
  }
}
