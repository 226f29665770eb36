/*
 * Supplies MapValidateOtpResponseImp to Dagger without any dependencies. create() always returns
 * the single factory in InstanceHolder, initialised lazily when the holder class is first used,
 * but each get() or newInstance() call constructs a separate mapper.
 */
package tech.valteno.tops.data.otp.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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

  private static final class InstanceHolder {
    private static final MapValidateOtpResponseImp_Factory INSTANCE = new MapValidateOtpResponseImp_Factory();
  }
}
