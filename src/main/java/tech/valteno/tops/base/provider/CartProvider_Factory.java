/*
 * Supplies CartProvider objects without dependencies. All callers of create() share a single
 * factory, and each get() constructs a fresh CartProvider.
 */
package tech.valteno.tops.base.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CartProvider_Factory implements Factory<CartProvider> {
  /**
   * The Singleton scope above is not applied here. Any caching is done by the code that holds this
   * factory.
   */
  @Override
  public CartProvider get() {
    return newInstance();
  }

  public static CartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartProvider newInstance() {
    return new CartProvider();
  }

  private static final class InstanceHolder {
    private static final CartProvider_Factory INSTANCE = new CartProvider_Factory();
  }
}
