/*
 * Builds MapUpdateCustomerRequestImp mappers for the dependency graph through one shared factory
 * whose get simply forwards to the static newInstance.
 */
package tech.valteno.tops.data.user.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapUpdateCustomerRequestImp_Factory implements Factory<MapUpdateCustomerRequestImp> {
  @Override
  public MapUpdateCustomerRequestImp get() {
    return newInstance();
  }

  public static MapUpdateCustomerRequestImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so that code outside the injection graph can build the mapper directly; it needs no
   * dependencies, and each call returns a distinct object.
   */
  public static MapUpdateCustomerRequestImp newInstance() {
    return new MapUpdateCustomerRequestImp();
  }

  private static final class InstanceHolder {
    static final MapUpdateCustomerRequestImp_Factory INSTANCE = new MapUpdateCustomerRequestImp_Factory();
  }
}
