/*
 * Supplies MapT1CustomerAccountResponseImp objects, which take no constructor arguments, through
 * one shared factory that has no fields.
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
public final class MapT1CustomerAccountResponseImp_Factory implements Factory<MapT1CustomerAccountResponseImp> {
  // Every call gives a fresh mapper through newInstance(); because the factory has no fields, the
  // shared instance carries no state between calls.
  @Override
  public MapT1CustomerAccountResponseImp get() {
    return newInstance();
  }

  public static MapT1CustomerAccountResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapT1CustomerAccountResponseImp newInstance() {
    return new MapT1CustomerAccountResponseImp();
  }

  private static final class InstanceHolder {
    private static final MapT1CustomerAccountResponseImp_Factory INSTANCE = new MapT1CustomerAccountResponseImp_Factory();
  }
}
