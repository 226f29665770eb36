/*
 * Supplies MapCustomerAccountRequestImp objects. The mapper takes no dependencies, so get() just
 * calls newInstance, which constructs a new mapper on every call.
 */
package tech.valteno.tops.presentation.login.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapCustomerAccountRequestImp_Factory implements Factory<MapCustomerAccountRequestImp> {
  @Override
  public MapCustomerAccountRequestImp get() {
    return newInstance();
  }

  public static MapCustomerAccountRequestImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapCustomerAccountRequestImp newInstance() {
    return new MapCustomerAccountRequestImp();
  }

  // Holds the one shared factory. The JVM initializes this class once, on the first create() call,
  // even when several threads call it, so the factory is built lazily and never duplicated.
  private static final class InstanceHolder {
    private static final MapCustomerAccountRequestImp_Factory INSTANCE = new MapCustomerAccountRequestImp_Factory();
  }
}
