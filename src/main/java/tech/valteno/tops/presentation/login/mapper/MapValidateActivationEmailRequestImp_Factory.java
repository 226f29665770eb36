/*
 * Supplies MapValidateActivationEmailRequestImp objects. The mapper has no dependencies, so get()
 * forwards straight to newInstance, and each call builds a separate mapper.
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
public final class MapValidateActivationEmailRequestImp_Factory implements Factory<MapValidateActivationEmailRequestImp> {
  @Override
  public MapValidateActivationEmailRequestImp get() {
    return newInstance();
  }

  public static MapValidateActivationEmailRequestImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapValidateActivationEmailRequestImp newInstance() {
    return new MapValidateActivationEmailRequestImp();
  }

  // Keeps the single factory instance. The JVM initializes this class only when create() first
  // needs it, and only once, so the factory is created lazily with no duplicate.
  private static final class InstanceHolder {
    private static final MapValidateActivationEmailRequestImp_Factory INSTANCE = new MapValidateActivationEmailRequestImp_Factory();
  }
}
