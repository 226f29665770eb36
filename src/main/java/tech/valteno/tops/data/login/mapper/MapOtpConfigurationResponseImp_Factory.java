/*
 * Supplies MapOtpConfigurationResponseImp objects, which have no dependencies, so get() needs
 * nothing but newInstance().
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
public final class MapOtpConfigurationResponseImp_Factory implements Factory<MapOtpConfigurationResponseImp> {
  @Override
  public MapOtpConfigurationResponseImp get() {
    return newInstance();
  }

  public static MapOtpConfigurationResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapOtpConfigurationResponseImp newInstance() {
    return new MapOtpConfigurationResponseImp();
  }

  // Holds the single factory that create() returns; the holder class, and so the factory, is
  // initialized only when create() is first called.
  private static final class InstanceHolder {
    private static final MapOtpConfigurationResponseImp_Factory INSTANCE = new MapOtpConfigurationResponseImp_Factory();
  }
}
