/*
 * Supplies MapCustomerDetailsResponseImp objects through Dagger's Factory interface. The mapper
 * takes no dependencies, so every get() simply calls the no-argument constructor, and all callers
 * of create share one factory instance.
 */
package tech.valteno.tops.presentation.account.mapper;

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
public final class MapCustomerDetailsResponseImp_Factory implements Factory<MapCustomerDetailsResponseImp> {
  @Override
  public MapCustomerDetailsResponseImp get() {
    return newInstance();
  }

  public static MapCustomerDetailsResponseImp_Factory create() {
    // Always returns the same shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static MapCustomerDetailsResponseImp newInstance() {
    return new MapCustomerDetailsResponseImp();
  }

  // The holder class is loaded only on first use, and Java's class initialization creates INSTANCE
  // lazily and only once, even across threads.
  private static final class InstanceHolder {
    private static final MapCustomerDetailsResponseImp_Factory INSTANCE = new MapCustomerDetailsResponseImp_Factory();
  }
}
