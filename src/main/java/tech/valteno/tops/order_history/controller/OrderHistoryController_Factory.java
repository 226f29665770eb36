/*
 * Supplies OrderHistoryController objects for injection. create always hands back one shared
 * factory, while get and newInstance build a new controller on each call.
 */
package tech.valteno.tops.order_history.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderHistoryController_Factory implements Factory<OrderHistoryController> {
  @Override
  public OrderHistoryController get() {
    return newInstance();
  }

  public static OrderHistoryController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderHistoryController newInstance() {
    return new OrderHistoryController();
  }

  /**
   * Holder class defers creating the shared factory until create first reads INSTANCE, so JVM
   * class initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final OrderHistoryController_Factory INSTANCE = new OrderHistoryController_Factory();
  }
}
