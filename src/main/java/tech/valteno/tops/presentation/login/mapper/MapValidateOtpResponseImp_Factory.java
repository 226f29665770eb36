/*
 * Supplies MapValidateOtpResponseImp objects. The mapper takes no arguments, so get() just calls
 * newInstance, constructing a fresh mapper per call.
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
public final class MapValidateOtpResponseImp_Factory implements Factory<MapValidateOtpResponseImp> {
  @Override
  public MapValidateOtpResponseImp get() {
    return newInstance();
  }

  public static MapValidateOtpResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapValidateOtpResponseImp newInstance() {
    return new MapValidateOtpResponseImp();
  }

  // Holds the one factory, built lazily when create() first reads it. The JVM runs this class's
  // initialization once, even under concurrent first calls.
  private static final class InstanceHolder {
    private static final MapValidateOtpResponseImp_Factory INSTANCE = new MapValidateOtpResponseImp_Factory();
  }
}
