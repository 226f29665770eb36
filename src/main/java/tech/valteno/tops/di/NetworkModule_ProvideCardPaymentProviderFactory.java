/*
 * Obtains a CardPaymentProvider from NetworkModule.provideCardPaymentProvider, taking the same
 * PaymentNetworking type as the card management factory. get() resolves that dependency on each
 * call, and the static provide method turns a null module result into a NullPointerException.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentNetworking;
import tech.valteno.paymentnetworking.provider.CardPaymentProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCardPaymentProviderFactory implements Factory<CardPaymentProvider> {
  private final NetworkModule module;

  /**
   * Read only inside get(); a null provider passed to the constructor fails there, not at
   * construction.
   */
  private final Provider<PaymentNetworking> paymentNetworkingProvider;

  public NetworkModule_ProvideCardPaymentProviderFactory(NetworkModule module,
      Provider<PaymentNetworking> paymentNetworkingProvider) {
    this.module = module;
    this.paymentNetworkingProvider = paymentNetworkingProvider;
  }

  @Override
  public CardPaymentProvider get() {
    return provideCardPaymentProvider(module, paymentNetworkingProvider.get());
  }

  public static NetworkModule_ProvideCardPaymentProviderFactory create(NetworkModule module,
      Provider<PaymentNetworking> paymentNetworkingProvider) {
    return new NetworkModule_ProvideCardPaymentProviderFactory(module, paymentNetworkingProvider);
  }

  /**
   * Lets a caller holding a PaymentNetworking skip the factory; the null check still applies.
   */
  public static CardPaymentProvider provideCardPaymentProvider(NetworkModule instance,
      PaymentNetworking paymentNetworking) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardPaymentProvider(paymentNetworking));
  }
}
