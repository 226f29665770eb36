/*
 * Supplies MapSocialLoginResponseImp objects. The mapper needs no dependencies, so get() forwards
 * to newInstance, which allocates a fresh mapper each time.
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

  // The shared factory lives here and is built on the first create() call. The JVM's one-time
  // class initialization keeps concurrent first calls from making two factories.
  private static final class InstanceHolder {
    private static final MapSocialLoginResponseImp_Factory INSTANCE = new MapSocialLoginResponseImp_Factory();
  }
}
