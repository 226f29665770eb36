/*
 * Builds a PaymentUserProfileProvider by resolving a PaymentNetworking and passing it to
 * NetworkModule.providePaymentUserProfileProvider. It has the same shape as the Dolfin provider
 * factory and differs only in the module method it calls and the type it produces.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentNetworking;
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePaymentUserProfileProviderFactory implements Factory<PaymentUserProfileProvider> {
  private final NetworkModule module;

  /**
   * Held as a Provider, not a value, so the PaymentNetworking is only obtained when get runs.
   */
  private final Provider<PaymentNetworking> paymentNetworkingProvider;

  public NetworkModule_ProvidePaymentUserProfileProviderFactory(NetworkModule module,
      Provider<PaymentNetworking> paymentNetworkingProvider) {
    this.module = module;
    this.paymentNetworkingProvider = paymentNetworkingProvider;
  }

  @Override
  public PaymentUserProfileProvider get() {
    // PaymentNetworking is resolved on each call before the module is asked, and nothing is stored
    // between calls.
    return providePaymentUserProfileProvider(module, paymentNetworkingProvider.get());
  }

  public static NetworkModule_ProvidePaymentUserProfileProviderFactory create(
      NetworkModule module, Provider<PaymentNetworking> paymentNetworkingProvider) {
    return new NetworkModule_ProvidePaymentUserProfileProviderFactory(module, paymentNetworkingProvider);
  }

  public static PaymentUserProfileProvider providePaymentUserProfileProvider(NetworkModule instance,
      PaymentNetworking paymentNetworking) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentUserProfileProvider(paymentNetworking));
  }
}
