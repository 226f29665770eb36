/*
 * Dagger factory for OrderResultController, which takes no dependencies, so one shared factory
 * instance is enough while every get still returns a new controller.
 */
package tech.valteno.tops.checkout.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderResultController_Factory implements Factory<OrderResultController> {
  @Override
  public OrderResultController get() {
    return newInstance();
  }

  public static OrderResultController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderResultController newInstance() {
    return new OrderResultController();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, and JVM
   * class initialization runs that creation once, even across threads.
   */
  private static final class InstanceHolder {
    private static final OrderResultController_Factory INSTANCE = new OrderResultController_Factory();
  }
}
