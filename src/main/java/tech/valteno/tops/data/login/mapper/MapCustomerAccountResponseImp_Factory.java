/*
 * Supplies MapCustomerAccountResponseImp objects that take no constructor arguments, using a
 * factory without fields that create() shares.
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
public final class MapCustomerAccountResponseImp_Factory implements Factory<MapCustomerAccountResponseImp> {
  // Keeps nothing from earlier calls: each call goes through newInstance() and so gives a distinct
  // mapper object, even though the factory itself is shared.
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

  private static final class InstanceHolder {
    private static final MapCustomerAccountResponseImp_Factory INSTANCE = new MapCustomerAccountResponseImp_Factory();
  }
}
