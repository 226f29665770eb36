/*
 * Supplies MapValidateOtpRequestImp objects. There are no dependencies to resolve, so get() calls
 * newInstance and returns a new mapper every time.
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
public final class MapValidateOtpRequestImp_Factory implements Factory<MapValidateOtpRequestImp> {
  @Override
  public MapValidateOtpRequestImp get() {
    return newInstance();
  }

  public static MapValidateOtpRequestImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapValidateOtpRequestImp newInstance() {
    return new MapValidateOtpRequestImp();
  }

  // Created on the first create() call through one-time class initialization. Every later create()
  // call returns this same factory.
  private static final class InstanceHolder {
    private static final MapValidateOtpRequestImp_Factory INSTANCE = new MapValidateOtpRequestImp_Factory();
  }
}
