/*
 * Dagger factory for PaymentMethodController, which needs no dependencies: get() calls
 * newInstance(), which builds a new controller on each call, while create() returns one shared
 * factory.
 */
package tech.valteno.tops.payment.method.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodController_Factory implements Factory<PaymentMethodController> {
  @Override
  public PaymentMethodController get() {
    return newInstance();
  }

  public static PaymentMethodController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodController newInstance() {
    return new PaymentMethodController();
  }

  /**
   * The holder class is loaded only on the first create() call, so the JVM's class initialization
   * builds the shared factory lazily and once.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodController_Factory INSTANCE = new PaymentMethodController_Factory();
  }
}
