/*
 * Supplies MapActivationEmailResponseImp objects, which have no dependencies, and hands out a
 * single shared factory from create().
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
public final class MapActivationEmailResponseImp_Factory implements Factory<MapActivationEmailResponseImp> {
  // Returns a new mapper on every call, since newInstance() always uses new; the factory is
  // shared, but the mapper it makes is not.
  @Override
  public MapActivationEmailResponseImp get() {
    return newInstance();
  }

  public static MapActivationEmailResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapActivationEmailResponseImp newInstance() {
    return new MapActivationEmailResponseImp();
  }

  private static final class InstanceHolder {
    private static final MapActivationEmailResponseImp_Factory INSTANCE = new MapActivationEmailResponseImp_Factory();
  }
}
