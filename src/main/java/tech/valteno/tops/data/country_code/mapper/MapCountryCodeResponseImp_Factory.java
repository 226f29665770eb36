/*
 * Supplies MapCountryCodeResponseImp objects, which need no dependencies, through one factory
 * instance that create() shares among its callers.
 */
package tech.valteno.tops.data.country_code.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the dagger.Reusable scope, yet get() still makes a new mapper on each call, so any reuse
 * comes from whatever wraps this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapCountryCodeResponseImp_Factory implements Factory<MapCountryCodeResponseImp> {
  @Override
  public MapCountryCodeResponseImp get() {
    return newInstance();
  }

  public static MapCountryCodeResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapCountryCodeResponseImp newInstance() {
    return new MapCountryCodeResponseImp();
  }

  private static final class InstanceHolder {
    private static final MapCountryCodeResponseImp_Factory INSTANCE = new MapCountryCodeResponseImp_Factory();
  }
}
