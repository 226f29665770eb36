/*
 * Supplies CartAppbarController objects, which need no dependencies. create() hands out one shared
 * factory instance, while get() and newInstance() build a new controller on every call.
 */
package tech.valteno.tops.cart.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartAppbarController_Factory implements Factory<CartAppbarController> {
  @Override
  public CartAppbarController get() {
    return newInstance();
  }

  public static CartAppbarController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartAppbarController newInstance() {
    return new CartAppbarController();
  }

  /**
   * The JVM initializes this holder class only on the first call to create(), so INSTANCE is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CartAppbarController_Factory INSTANCE = new CartAppbarController_Factory();
  }
}
