/*
 * Builds an AEMNetworkingProvider by asking NetworkModule.provideAEMNetworkingProvider for it,
 * passing one HTTP client resolved at once, a second client wrapped as a Lazy, and an RxJava 3
 * call adapter factory. get() pulls the dependencies from the stored providers and hands them to
 * the static provide method, which rejects a null result.
 */
package tech.valteno.tops.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import tech.valteno.aemnetworking.provider.AEMNetworkingProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideAEMNetworkingProviderFactory implements Factory<AEMNetworkingProvider> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Source of the second OkHttpClient, never read directly here. DoubleCheck.lazy wraps it, so
   * that client is built only when the module first calls get() on the Lazy, and that Lazy then
   * reuses it.
   */
  private final Provider<OkHttpClient> lazyClientProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  public NetworkModule_ProvideAEMNetworkingProviderFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<OkHttpClient> lazyClientProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.lazyClientProvider = lazyClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public AEMNetworkingProvider get() {
    // A new Lazy wraps lazyClientProvider on every call, so its cached client lasts for one
    // provided instance rather than across calls.
    return provideAEMNetworkingProvider(module, clientProvider.get(), DoubleCheck.lazy(lazyClientProvider), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAEMNetworkingProviderFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<OkHttpClient> lazyClientProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideAEMNetworkingProviderFactory(module, clientProvider, lazyClientProvider, callAdapterFactoryProvider);
  }

  public static AEMNetworkingProvider provideAEMNetworkingProvider(NetworkModule instance,
      OkHttpClient client, Lazy<OkHttpClient> lazyClient,
      RxJava3CallAdapterFactory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAEMNetworkingProvider(client, lazyClient, callAdapterFactory));
  }
}
