/*
 * Creates PerformDolfinPaymentStatusUasCase objects for Dagger from a DolfinPaymentProvider. get()
 * resolves the stored provider and hands the value to newInstance, which calls the constructor, so
 * each call produces a separate instance.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformDolfinPaymentStatusUasCase_Factory implements Factory<PerformDolfinPaymentStatusUasCase> {
  private final Provider<DolfinPaymentProvider> dolfinPaymentProvider;

  public PerformDolfinPaymentStatusUasCase_Factory(
      Provider<DolfinPaymentProvider> dolfinPaymentProvider) {
    this.dolfinPaymentProvider = dolfinPaymentProvider;
  }

  @Override
  public PerformDolfinPaymentStatusUasCase get() {
    // The provider is queried on every call. Whether successive use cases share one
    // DolfinPaymentProvider depends on how that provider is bound, not on this factory.
    return newInstance(dolfinPaymentProvider.get());
  }

  public static PerformDolfinPaymentStatusUasCase_Factory create(
      Provider<DolfinPaymentProvider> dolfinPaymentProvider) {
    return new PerformDolfinPaymentStatusUasCase_Factory(dolfinPaymentProvider);
  }

  public static PerformDolfinPaymentStatusUasCase newInstance(
      DolfinPaymentProvider dolfinPaymentProvider) {
    return new PerformDolfinPaymentStatusUasCase(dolfinPaymentProvider);
  }
}
