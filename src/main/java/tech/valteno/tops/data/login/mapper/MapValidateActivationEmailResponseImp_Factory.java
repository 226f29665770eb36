/*
 * Supplies MapValidateActivationEmailResponseImp objects, which have no dependencies, through a
 * factory that create() shares and get() never changes.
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
public final class MapValidateActivationEmailResponseImp_Factory implements Factory<MapValidateActivationEmailResponseImp> {
  @Override
  public MapValidateActivationEmailResponseImp get() {
    return newInstance();
  }

  public static MapValidateActivationEmailResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapValidateActivationEmailResponseImp newInstance() {
    return new MapValidateActivationEmailResponseImp();
  }

  // The holder's static initializer runs once, on first access from create(), which makes INSTANCE
  // a lazily built single factory without any locking in this class.
  private static final class InstanceHolder {
    private static final MapValidateActivationEmailResponseImp_Factory INSTANCE = new MapValidateActivationEmailResponseImp_Factory();
  }
}
