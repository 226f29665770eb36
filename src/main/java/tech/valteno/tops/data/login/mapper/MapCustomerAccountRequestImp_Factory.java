/*
 * Supplies MapCustomerAccountRequestImp objects; with no dependencies to hold, the factory has no
 * fields, and create() always returns one shared instance.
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
public final class MapCustomerAccountRequestImp_Factory implements Factory<MapCustomerAccountRequestImp> {
  @Override
  public MapCustomerAccountRequestImp get() {
    return newInstance();
  }

  public static MapCustomerAccountRequestImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // A static entry point that constructs the mapper without any factory, for callers that just
  // need an instance; get() delegates here.
  public static MapCustomerAccountRequestImp newInstance() {
    return new MapCustomerAccountRequestImp();
  }

  private static final class InstanceHolder {
    private static final MapCustomerAccountRequestImp_Factory INSTANCE = new MapCustomerAccountRequestImp_Factory();
  }
}
