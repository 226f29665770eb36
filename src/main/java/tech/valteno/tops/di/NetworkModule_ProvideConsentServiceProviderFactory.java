/*
 * Obtains a ConsentServiceProvider by passing a PDPANetworkingProvider to
 * NetworkModule.provideConsentServiceProvider. get() resolves the PDPANetworkingProvider on each
 * call, and the static provide method throws a NullPointerException on a null result.
 */
package tech.valteno.tops.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.pdpanetworking.provider.PDPANetworkingProvider;
import tech.valteno.tops.base.provider.ConsentServiceProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideConsentServiceProviderFactory implements Factory<ConsentServiceProvider> {
  private final NetworkModule module;

  private final Provider<PDPANetworkingProvider> pdpaNetworkingProvider;

  public NetworkModule_ProvideConsentServiceProviderFactory(NetworkModule module,
      Provider<PDPANetworkingProvider> pdpaNetworkingProvider) {
    this.module = module;
    this.pdpaNetworkingProvider = pdpaNetworkingProvider;
  }

  @Override
  public ConsentServiceProvider get() {
    // The dependency is fetched at call time, so constructing this factory triggers no work in the
    // PDPANetworkingProvider binding.
    return provideConsentServiceProvider(module, pdpaNetworkingProvider.get());
  }

  public static NetworkModule_ProvideConsentServiceProviderFactory create(NetworkModule module,
      Provider<PDPANetworkingProvider> pdpaNetworkingProvider) {
    return new NetworkModule_ProvideConsentServiceProviderFactory(module, pdpaNetworkingProvider);
  }

  public static ConsentServiceProvider provideConsentServiceProvider(NetworkModule instance,
      PDPANetworkingProvider pdpaNetworkingProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentServiceProvider(pdpaNetworkingProvider));
  }
}
