/*
 * Builds ShippingMethodController instances for injection through its no-argument constructor.
 * create() always returns one shared factory, while get() and newInstance() build a new controller
 * on each call.
 */
package tech.valteno.tops.checkout.section.shipping_method.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingMethodController_Factory implements Factory<ShippingMethodController> {
  @Override
  public ShippingMethodController get() {
    return newInstance();
  }

  public static ShippingMethodController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingMethodController newInstance() {
    return new ShippingMethodController();
  }

  /**
   * The JVM initialises INSTANCE on first access to this holder, lazily and thread-safely, without
   * locks.
   */
  private static final class InstanceHolder {
    private static final ShippingMethodController_Factory INSTANCE = new ShippingMethodController_Factory();
  }
}
