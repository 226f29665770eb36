/*
 * Builds MaintenancePageUseCase objects in the same way as the splash variant. A javax.inject
 * Provider of FirebaseDatabaseProvider is stored by create() and the constructor. It is read in
 * get(), which then delegates to newInstance() for the constructor call.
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
public final class MaintenancePageUseCase_Factory implements Factory<MaintenancePageUseCase> {
  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  public MaintenancePageUseCase_Factory(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public MaintenancePageUseCase get() {
    return newInstance(firebaseDatabaseProvider.get());
  }

  public static MaintenancePageUseCase_Factory create(
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new MaintenancePageUseCase_Factory(firebaseDatabaseProvider);
  }

  /**
   * Takes an already resolved FirebaseDatabaseProvider instead of a Provider and returns a new use
   * case on each call.
   */
  public static MaintenancePageUseCase newInstance(
      FirebaseDatabaseProvider firebaseDatabaseProvider) {
    return new MaintenancePageUseCase(firebaseDatabaseProvider);
  }
}
