/*
 * Supplies MapCoreCustomerAccountRequestImp objects, which need no arguments, from a factory kept
 * as a lazily created shared instance.
 */
package tech.valteno.tops.data.login.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapCoreCustomerAccountRequestImp_Factory implements Factory<MapCoreCustomerAccountRequestImp> {
  @Override
  public MapCoreCustomerAccountRequestImp get() {
    return newInstance();
  }

  // Loading of InstanceHolder waits until this first call, and the JVM initializes a class once,
  // so INSTANCE is created a single time even with concurrent callers.
  public static MapCoreCustomerAccountRequestImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapCoreCustomerAccountRequestImp newInstance() {
    return new MapCoreCustomerAccountRequestImp();
  }

  private static final class InstanceHolder {
    private static final MapCoreCustomerAccountRequestImp_Factory INSTANCE = new MapCoreCustomerAccountRequestImp_Factory();
  }
}
