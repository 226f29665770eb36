/*
 * Dagger factory giving a new VerifyController on each get(), while create() always returns one
 * shared factory.
 */
package tech.valteno.t1p_sdk.verify_member.controller;

import dagger.internal.Factory;

public final class VerifyController_Factory implements Factory<VerifyController> {
  @Override
  public VerifyController get() {
    return newInstance();
  }

  public static VerifyController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerifyController newInstance() {
    return new VerifyController();
  }

  /**
   * The holder class is initialized lazily, on the first create() call.
   */
  private abstract static class InstanceHolder {
    private static final VerifyController_Factory INSTANCE = new VerifyController_Factory();
  }
}
