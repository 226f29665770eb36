/*
 * Builds MaintenancePageSplashUseCase objects from a FirebaseDatabaseProvider reached through a
 * javax.inject Provider. create() wraps that Provider in a new factory. get() pulls a
 * FirebaseDatabaseProvider from it and hands it to newInstance(), which calls the constructor.
 */
package tech.valteno.tops.maintenance.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.tops.base.provider.FirebaseDatabaseProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenancePageSplashUseCase_Factory implements Factory<MaintenancePageSplashUseCase> {
  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  public MaintenancePageSplashUseCase_Factory(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public MaintenancePageSplashUseCase get() {
    // The Provider is queried on each get(), so whether successive use cases share one
    // FirebaseDatabaseProvider depends on how that Provider is bound, not on this class.
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static MaintenancePageSplashUseCase_Factory create(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new MaintenancePageSplashUseCase_Factory(firebaseDatabaseProvider);
  }

  public static MaintenancePageSplashUseCase newInstance(
      FirebaseDatabaseProvider firebaseDatabaseProvider) {
    return new MaintenancePageSplashUseCase(firebaseDatabaseProvider);
  }
}
