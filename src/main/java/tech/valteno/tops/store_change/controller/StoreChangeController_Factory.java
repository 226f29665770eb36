/*
 * Supplies StoreChangeController instances for injection: get and newInstance each build a fresh
 * controller with no arguments, while create returns one shared factory.
 */
package tech.valteno.tops.store_change.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreChangeController_Factory implements Factory<StoreChangeController> {
  @Override
  public StoreChangeController get() {
    return newInstance();
  }

  public static StoreChangeController_Factory create() {
    // The nested holder class is initialised by the JVM on first access, so INSTANCE is created
    // once, lazily, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static StoreChangeController newInstance() {
    return new StoreChangeController();
  }

  private static final class InstanceHolder {
    private static final StoreChangeController_Factory INSTANCE = new StoreChangeController_Factory();
  }
}
