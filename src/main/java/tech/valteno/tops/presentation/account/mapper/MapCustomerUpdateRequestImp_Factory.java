/*
 * Supplies MapCustomerUpdateRequestImp objects through Dagger's Factory interface. The mapper has
 * no dependencies, so get() constructs a new one on every call, while create always hands back the
 * single shared factory.
 */
package tech.valteno.tops.presentation.account.mapper;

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
public final class MapCustomerUpdateRequestImp_Factory implements Factory<MapCustomerUpdateRequestImp> {
  @Override
  public MapCustomerUpdateRequestImp get() {
    return newInstance();
  }

  public static MapCustomerUpdateRequestImp_Factory create() {
    // Always returns the same shared factory rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static MapCustomerUpdateRequestImp newInstance() {
    return new MapCustomerUpdateRequestImp();
  }

  // The instance is created on the first create() call, and Java class initialization guarantees
  // it is created only once.
  private static final class InstanceHolder {
    private static final MapCustomerUpdateRequestImp_Factory INSTANCE = new MapCustomerUpdateRequestImp_Factory();
  }
}
