/*
 * Obtains a CardManagementProvider by passing a PaymentNetworking from its provider to
 * NetworkModule.provideCardManagementProvider. get() resolves PaymentNetworking on each call, and
 * the static provide method throws a NullPointerException when the module returns null.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentNetworking;
import tech.valteno.paymentnetworking.provider.CardManagementProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCardManagementProviderFactory implements Factory<CardManagementProvider> {
  private final NetworkModule module;

  private final Provider<PaymentNetworking> paymentNetworkingProvider;

  public NetworkModule_ProvideCardManagementProviderFactory(NetworkModule module,
      Provider<PaymentNetworking> paymentNetworkingProvider) {
    this.module = module;
    this.paymentNetworkingProvider = paymentNetworkingProvider;
  }

  @Override
  public CardManagementProvider get() {
    // Resolving at call time means building the factory does not build PaymentNetworking; the
    // first get() does.
    return provideCardManagementProvider(module, paymentNetworkingProvider.get());
  }

  public static NetworkModule_ProvideCardManagementProviderFactory create(NetworkModule module,
      Provider<PaymentNetworking> paymentNetworkingProvider) {
    return new NetworkModule_ProvideCardManagementProviderFactory(module, paymentNetworkingProvider);
  }

  public static CardManagementProvider provideCardManagementProvider(NetworkModule instance,
      PaymentNetworking paymentNetworking) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardManagementProvider(paymentNetworking));
  }
}
