/*
 * Lets Dagger obtain MapCustomerUpdateResponseImp mappers, returning the one factory from create
 * and a newly constructed mapper from each get or newInstance call.
 */
package tech.valteno.tops.data.user.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCustomerUpdateResponseImp_Factory implements Factory<MapCustomerUpdateResponseImp> {
  @Override
  public MapCustomerUpdateResponseImp get() {
    return newInstance();
  }

  public static MapCustomerUpdateResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapCustomerUpdateResponseImp newInstance() {
    return new MapCustomerUpdateResponseImp();
  }

  /**
   * Referenced only from create, so the factory object is built lazily on first use and shared
   * afterwards.
   */
  private static final class InstanceHolder {
    static final MapCustomerUpdateResponseImp_Factory INSTANCE = new MapCustomerUpdateResponseImp_Factory();
  }
}
