/*
 * Builds a DolfinPaymentProvider by resolving a PaymentNetworking and passing it to
 * NetworkModule.provideDolfinPaymentProvider. Its only dependency is the PaymentNetworking
 * binding, so obtaining this provider first requires that networking object.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentNetworking;
import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDolfinPaymentProviderFactory implements Factory<DolfinPaymentProvider> {
  private final NetworkModule module;

  private final Provider<PaymentNetworking> paymentNetworkingProvider;

  public NetworkModule_ProvideDolfinPaymentProviderFactory(NetworkModule module,
      Provider<PaymentNetworking> paymentNetworkingProvider) {
    this.module = module;
    this.paymentNetworkingProvider = paymentNetworkingProvider;
  }

  @Override
  public DolfinPaymentProvider get() {
    // PaymentNetworking is resolved on each get call, and whether it is the same instance every
    // time depends on the provider passed in.
    return provideDolfinPaymentProvider(module, paymentNetworkingProvider.get());
  }

  public static NetworkModule_ProvideDolfinPaymentProviderFactory create(NetworkModule module,
      Provider<PaymentNetworking> paymentNetworkingProvider) {
    return new NetworkModule_ProvideDolfinPaymentProviderFactory(module, paymentNetworkingProvider);
  }

  public static DolfinPaymentProvider provideDolfinPaymentProvider(NetworkModule instance,
      PaymentNetworking paymentNetworking) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDolfinPaymentProvider(paymentNetworking));
  }
}
