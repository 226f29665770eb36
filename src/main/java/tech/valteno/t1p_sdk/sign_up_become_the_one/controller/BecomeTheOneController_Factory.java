/*
 * Supplies BecomeTheOneController instances that need no dependencies: create() hands out one
 * shared factory, and every get() builds a new controller through newInstance().
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.controller;

import dagger.internal.Factory;

public final class BecomeTheOneController_Factory implements Factory<BecomeTheOneController> {
  @Override
  public BecomeTheOneController get() {
    return newInstance();
  }

  public static BecomeTheOneController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BecomeTheOneController newInstance() {
    return new BecomeTheOneController();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on the first create() call, under
   * class-initialisation locking.
   */
  private abstract static class InstanceHolder {
    private static final BecomeTheOneController_Factory INSTANCE = new BecomeTheOneController_Factory();
  }
}
