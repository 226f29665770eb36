/*
 * Supplies MapCustomerAccountResponseImp objects without any dependencies. get() delegates to
 * newInstance, so every call yields a separate mapper while the factory itself stays shared.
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
public final class MapCustomerAccountResponseImp_Factory implements Factory<MapCustomerAccountResponseImp> {
  @Override
  public MapCustomerAccountResponseImp get() {
    return newInstance();
  }

  public static MapCustomerAccountResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapCustomerAccountResponseImp newInstance() {
    return new MapCustomerAccountResponseImp();
  }

  // The class is initialized only when create() first reads INSTANCE, and the JVM runs that
  // initialization once. All callers of create() therefore receive the same factory object.
  private static final class InstanceHolder {
    private static final MapCustomerAccountResponseImp_Factory INSTANCE = new MapCustomerAccountResponseImp_Factory();
  }
}
