/*
 * Supplies MapSocialLoginRequestImp objects. With no constructor arguments, get() simply forwards
 * to newInstance, and a new mapper is created on each call.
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
public final class MapSocialLoginRequestImp_Factory implements Factory<MapSocialLoginRequestImp> {
  @Override
  public MapSocialLoginRequestImp get() {
    return newInstance();
  }

  public static MapSocialLoginRequestImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSocialLoginRequestImp newInstance() {
    return new MapSocialLoginRequestImp();
  }

  // Lazy holder for the single factory. It is created when create() first touches this class, and
  // the JVM guarantees that initialization happens only once.
  private static final class InstanceHolder {
    private static final MapSocialLoginRequestImp_Factory INSTANCE = new MapSocialLoginRequestImp_Factory();
  }
}
