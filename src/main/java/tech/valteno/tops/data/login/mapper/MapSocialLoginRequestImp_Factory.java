/*
 * Supplies MapSocialLoginRequestImp objects, which need no arguments, from a single factory
 * instance that is created lazily.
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
public final class MapSocialLoginRequestImp_Factory implements Factory<MapSocialLoginRequestImp> {
  @Override
  public MapSocialLoginRequestImp get() {
    return newInstance();
  }

  // Unlike factories that take providers, this create() allocates nothing: it reads the holder's
  // static field, so repeated calls return the identical object.
  public static MapSocialLoginRequestImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSocialLoginRequestImp newInstance() {
    return new MapSocialLoginRequestImp();
  }

  private static final class InstanceHolder {
    private static final MapSocialLoginRequestImp_Factory INSTANCE = new MapSocialLoginRequestImp_Factory();
  }
}
