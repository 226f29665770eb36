/*
 * Supplies CheckMaintenanceVersionUseCase objects that need no dependencies. create() returns one
 * shared factory, built the first time the holder class is loaded. get() and newInstance()
 * construct a new use case on every call, so no use case is ever cached.
 */
package tech.valteno.tops.maintenance.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckMaintenanceVersionUseCase_Factory implements Factory<CheckMaintenanceVersionUseCase> {
  @Override
  public CheckMaintenanceVersionUseCase get() {
    return newInstance();
  }

  public static CheckMaintenanceVersionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckMaintenanceVersionUseCase newInstance() {
    return new CheckMaintenanceVersionUseCase();
  }

  private static final class InstanceHolder {
    private static final CheckMaintenanceVersionUseCase_Factory INSTANCE = new CheckMaintenanceVersionUseCase_Factory();
  }
}
