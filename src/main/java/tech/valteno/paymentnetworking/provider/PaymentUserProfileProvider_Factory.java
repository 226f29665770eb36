/*
 * Supplies a PaymentUserProfileProvider, which needs no dependencies, so a single stateless
 * factory instance is shared by all callers.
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
public final class PaymentUserProfileProvider_Factory implements Factory<PaymentUserProfileProvider> {
  @Override
  public PaymentUserProfileProvider get() {
    return newInstance();
  }

  public static PaymentUserProfileProvider_Factory create() {
    // Always returns the same factory; each get() on it still constructs a new
    // PaymentUserProfileProvider.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentUserProfileProvider newInstance() {
    return new PaymentUserProfileProvider();
  }

  // INSTANCE is created lazily on first access through class initialization, which the JVM
  // performs once and thread-safely.
  private static final class InstanceHolder {
    private static final PaymentUserProfileProvider_Factory INSTANCE = new PaymentUserProfileProvider_Factory();
  }
}
