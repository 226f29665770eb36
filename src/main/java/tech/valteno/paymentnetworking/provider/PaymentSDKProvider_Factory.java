/*
 * Supplies a PaymentSDKProvider, which takes no dependencies, so the factory is stateless and one
 * shared instance serves every caller.
 */
package tech.valteno.paymentnetworking.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSDKProvider_Factory implements Factory<PaymentSDKProvider> {
  @Override
  public PaymentSDKProvider get() {
    return newInstance();
  }

  public static PaymentSDKProvider_Factory create() {
    // Returns the single shared factory instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentSDKProvider newInstance() {
    return new PaymentSDKProvider();
  }

  // The holder class defers creating INSTANCE until create() first reads it, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final PaymentSDKProvider_Factory INSTANCE = new PaymentSDKProvider_Factory();
  }
}
