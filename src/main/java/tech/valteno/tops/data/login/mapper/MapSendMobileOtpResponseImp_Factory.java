/*
 * Supplies MapSendMobileOtpResponseImp objects through a factory with no dependencies; create()
 * returns one shared factory, while get() builds a new mapper each time.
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
public final class MapSendMobileOtpResponseImp_Factory implements Factory<MapSendMobileOtpResponseImp> {
  @Override
  public MapSendMobileOtpResponseImp get() {
    return newInstance();
  }

  public static MapSendMobileOtpResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Can be used without any factory at all; it is the only place in this class that calls the
  // mapper's no-argument constructor.
  public static MapSendMobileOtpResponseImp newInstance() {
    return new MapSendMobileOtpResponseImp();
  }

  private static final class InstanceHolder {
    private static final MapSendMobileOtpResponseImp_Factory INSTANCE = new MapSendMobileOtpResponseImp_Factory();
  }
}
