/*
 * Supplies MyOrderHistoryController instances to Dagger through the Factory interface. create()
 * returns one shared factory from InstanceHolder, while every get() builds a new controller
 * through newInstance(), so controllers are never shared between callers.
 */
package tech.valteno.tops.my_order_history.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOrderHistoryController_Factory implements Factory<MyOrderHistoryController> {
  @Override
  public MyOrderHistoryController get() {
    return newInstance();
  }

  public static MyOrderHistoryController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyOrderHistoryController newInstance() {
    return new MyOrderHistoryController();
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches InstanceHolder, and class
   * initialization runs at most once, so every create() call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final MyOrderHistoryController_Factory INSTANCE = new MyOrderHistoryController_Factory();
  }
}
