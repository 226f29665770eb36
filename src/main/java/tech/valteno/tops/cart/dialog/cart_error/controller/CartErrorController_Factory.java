/*
 * Supplies CartErrorController instances to Dagger. get() and newInstance() each construct a fresh
 * controller, which needs no dependencies. create() always returns the same factory object, which
 * a nested holder class keeps.
 */
package tech.valteno.tops.cart.dialog.cart_error.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartErrorController_Factory implements Factory<CartErrorController> {
  @Override
  public CartErrorController get() {
    return newInstance();
  }

  public static CartErrorController_Factory create() {
    return CartErrorControllerFactoryHolder.instance();
  }

  public static CartErrorController newInstance() {
    return new CartErrorController();
  }

  /**
   * The holder class is initialized only when instance() is first called, and JVM class
   * initialization guarantees that INSTANCE is created once. Every create() call therefore shares
   * one factory with no explicit locking.
   */
  private abstract static class CartErrorControllerFactoryHolder {
    private static final CartErrorController_Factory INSTANCE = new CartErrorController_Factory();

    static CartErrorController_Factory instance() {
      return INSTANCE;
    }
  }
}
