/*
 * Supplies MapValidateOtpRequestImp to Dagger, and the mapper needs no dependencies. create()
 * hands back one shared factory held by InstanceHolder, which is built the first time that holder
 * is accessed, while get() and newInstance() still build a new mapper on every call.
 */
package tech.valteno.tops.data.otp.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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

  private static final class InstanceHolder {
    private static final MapValidateOtpRequestImp_Factory INSTANCE = new MapValidateOtpRequestImp_Factory();
  }
}
