/*
 * Supplies MapCustomerActiveSessionResponseImp mappers to Dagger: create always returns one shared
 * factory, while get and newInstance build a new mapper on every call.
 */
package tech.valteno.tops.data.user.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCustomerActiveSessionResponseImp_Factory implements Factory<MapCustomerActiveSessionResponseImp> {
  @Override
  public MapCustomerActiveSessionResponseImp get() {
    return newInstance();
  }

  public static MapCustomerActiveSessionResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapCustomerActiveSessionResponseImp newInstance() {
    return new MapCustomerActiveSessionResponseImp();
  }

  /**
   * The nested holder delays building the shared factory until create first runs, and Java class
   * initialization builds it only once, even across threads.
   */
  private static final class InstanceHolder {
    static final MapCustomerActiveSessionResponseImp_Factory INSTANCE = new MapCustomerActiveSessionResponseImp_Factory();
  }
}
