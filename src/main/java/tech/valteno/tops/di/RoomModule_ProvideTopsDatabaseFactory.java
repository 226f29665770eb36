/*
 * Supplies the TopsDatabase to injection by passing the Application from applicationProvider to
 * RoomModule.provideTopsDatabase; the DAO factories in this package each take a TopsDatabase
 * provider as their input.
 */
package tech.valteno.tops.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.database.TopsDatabase;

/**
 * No database is held here; the Singleton scope is only metadata, so each get() calls the module
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTopsDatabaseFactory implements Factory<TopsDatabase> {
  private final RoomModule module;

  private final Provider<Application> applicationProvider;

  public RoomModule_ProvideTopsDatabaseFactory(RoomModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopsDatabase get() {
    return provideTopsDatabase(module, applicationProvider.get());
  }

  public static RoomModule_ProvideTopsDatabaseFactory create(RoomModule module,
      Provider<Application> applicationProvider) {
    return new RoomModule_ProvideTopsDatabaseFactory(module, applicationProvider);
  }

  public static TopsDatabase provideTopsDatabase(RoomModule instance, Application application) {
    // A null database from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTopsDatabase(application));
  }
}
