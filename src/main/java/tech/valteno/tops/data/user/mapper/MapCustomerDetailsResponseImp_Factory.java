/*
 * Provides MapCustomerDetailsResponseImp mappers for injection; the factory is a lazily built
 * singleton, but each get call constructs a fresh mapper with no arguments.
 */
package tech.valteno.tops.data.user.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCustomerDetailsResponseImp_Factory implements Factory<MapCustomerDetailsResponseImp> {
  @Override
  public MapCustomerDetailsResponseImp get() {
    // No state or dependencies are passed, so get and the static newInstance produce equivalent
    // mappers.
    return newInstance();
  }

  public static MapCustomerDetailsResponseImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapCustomerDetailsResponseImp newInstance() {
    return new MapCustomerDetailsResponseImp();
  }

  private static final class InstanceHolder {
    static final MapCustomerDetailsResponseImp_Factory INSTANCE = new MapCustomerDetailsResponseImp_Factory();
  }
}
