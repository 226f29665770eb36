/*
 * Creates MapValidateUpdateEmailResponseImp mappers on demand: create hands out one lazily
 * initialized factory, and every get call constructs a separate mapper through newInstance.
 */
package tech.valteno.tops.data.user.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapValidateUpdateEmailResponseImp_Factory implements Factory<MapValidateUpdateEmailResponseImp> {
  @Override
  public MapValidateUpdateEmailResponseImp get() {
    return newInstance();
  }

  public static MapValidateUpdateEmailResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapValidateUpdateEmailResponseImp newInstance() {
    return new MapValidateUpdateEmailResponseImp();
  }

  /**
   * Initialized when InstanceHolder is first loaded, which happens on the first create call; that
   * initialization runs once.
   */
  private static final class InstanceHolder {
    static final MapValidateUpdateEmailResponseImp_Factory INSTANCE = new MapValidateUpdateEmailResponseImp_Factory();
  }
}
