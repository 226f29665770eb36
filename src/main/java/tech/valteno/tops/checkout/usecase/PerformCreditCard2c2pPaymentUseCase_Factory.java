/*
 * Builds PerformCreditCard2c2pPaymentUseCase objects for Dagger from a PaymentNetworking
 * dependency. get() resolves the stored provider and forwards the value through newInstance to the
 * constructor, so every call returns a new use case.
 */
package tech.valteno.tops.checkout.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentNetworking;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformCreditCard2c2pPaymentUseCase_Factory implements Factory<PerformCreditCard2c2pPaymentUseCase> {
  /**
   * Not resolved until get() runs, so constructing this factory does not require a
   * PaymentNetworking instance to exist yet.
   */
  private final Provider<PaymentNetworking> paymentNetworkingProvider;

  public PerformCreditCard2c2pPaymentUseCase_Factory(
      Provider<PaymentNetworking> paymentNetworkingProvider) {
    this.paymentNetworkingProvider = paymentNetworkingProvider;
  }

  @Override
  public PerformCreditCard2c2pPaymentUseCase get() {
    return newInstance(paymentNetworkingProvider.get());
  }

  public static PerformCreditCard2c2pPaymentUseCase_Factory create(
      Provider<PaymentNetworking> paymentNetworkingProvider) {
    return new PerformCreditCard2c2pPaymentUseCase_Factory(paymentNetworkingProvider);
  }

  /**
   * Builds the use case from a ready PaymentNetworking without any provider.
   */
  public static PerformCreditCard2c2pPaymentUseCase newInstance(
      PaymentNetworking paymentNetworking) {
    return new PerformCreditCard2c2pPaymentUseCase(paymentNetworking);
  }
}
