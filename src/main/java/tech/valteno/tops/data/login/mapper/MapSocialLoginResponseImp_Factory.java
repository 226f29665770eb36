/*
 * Supplies MapSocialLoginResponseImp objects with no dependencies to resolve; create() hands out
 * one shared factory.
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
public final class MapSocialLoginResponseImp_Factory implements Factory<MapSocialLoginResponseImp> {
  @Override
  public MapSocialLoginResponseImp get() {
    return newInstance();
  }

  public static MapSocialLoginResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSocialLoginResponseImp newInstance() {
    return new MapSocialLoginResponseImp();
  }

  // Nested so that INSTANCE is built on the first use of create() rather than when the outer
  // factory class is loaded, and only once after that.
  private static final class InstanceHolder {
    private static final MapSocialLoginResponseImp_Factory INSTANCE = new MapSocialLoginResponseImp_Factory();
  }
}
