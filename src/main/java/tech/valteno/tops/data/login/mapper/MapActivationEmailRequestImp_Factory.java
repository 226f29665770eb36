/*
 * Supplies MapActivationEmailRequestImp objects, which take no constructor arguments; callers get
 * the one shared factory through create().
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
public final class MapActivationEmailRequestImp_Factory implements Factory<MapActivationEmailRequestImp> {
  @Override
  public MapActivationEmailRequestImp get() {
    return newInstance();
  }

  public static MapActivationEmailRequestImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapActivationEmailRequestImp newInstance() {
    return new MapActivationEmailRequestImp();
  }

  // The nested class is initialized only when create() first reads INSTANCE, and class
  // initialization runs once, so every create() call returns the same factory object.
  private static final class InstanceHolder {
    private static final MapActivationEmailRequestImp_Factory INSTANCE = new MapActivationEmailRequestImp_Factory();
  }
}
