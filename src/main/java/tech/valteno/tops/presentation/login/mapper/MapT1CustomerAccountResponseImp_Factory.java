/*
 * Supplies MapT1CustomerAccountResponseImp objects. There is nothing to inject, so get() only
 * calls newInstance, and each call returns a newly constructed mapper.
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
public final class MapT1CustomerAccountResponseImp_Factory implements Factory<MapT1CustomerAccountResponseImp> {
  @Override
  public MapT1CustomerAccountResponseImp get() {
    return newInstance();
  }

  public static MapT1CustomerAccountResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapT1CustomerAccountResponseImp newInstance() {
    return new MapT1CustomerAccountResponseImp();
  }

  // Initialized once, when create() first reads INSTANCE, so every create() call returns this same
  // factory. The mappers it produces are not shared.
  private static final class InstanceHolder {
    private static final MapT1CustomerAccountResponseImp_Factory INSTANCE = new MapT1CustomerAccountResponseImp_Factory();
  }
}
