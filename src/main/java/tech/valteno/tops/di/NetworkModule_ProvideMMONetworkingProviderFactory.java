/*
 * Builds an MMONetworkingProvider from an endpoint URL, an API key, two OkHttpClient sources, an
 * RxJava3 call adapter factory and a PreferenceProvider. All of these go to
 * NetworkModule.provideMMONetworkingProvider. One client is passed eagerly and the other as a
 * dagger Lazy, so only the first is built before the module runs. The pair of String providers and
 * the pair of client providers each share a type, and the Named qualifier metadata is what allows
 * them to be distinct bindings.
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

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import tech.valteno.tops.base.provider.PreferenceProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMMONetworkingProviderFactory implements Factory<MMONetworkingProvider> {
  private final NetworkModule module;

  /**
   * Both String providers have the same type, so swapping endpointUrlProvider and apiKeyProvider
   * would still compile but pass the wrong values.
   */
  private final Provider<String> endpointUrlProvider;

  private final Provider<String> apiKeyProvider;

  /**
   * Unlike okHttpClientProvider, this provider is never called directly; get only wraps it in a
   * Lazy.
   */
  private final Provider<OkHttpClient> lazyOkHttpClientProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public NetworkModule_ProvideMMONetworkingProviderFactory(NetworkModule module,
      Provider<String> endpointUrlProvider, Provider<String> apiKeyProvider,
      Provider<OkHttpClient> lazyOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.module = module;
    this.endpointUrlProvider = endpointUrlProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.lazyOkHttpClientProvider = lazyOkHttpClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJava3CallAdapterFactoryProvider = rxJava3CallAdapterFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MMONetworkingProvider get() {
    // DoubleCheck.lazy defers lazyOkHttpClientProvider until the module calls get on the Lazy,
    // then returns the same client on later calls. okHttpClientProvider is resolved right away
    // along with the other arguments.
    return provideMMONetworkingProvider(module, endpointUrlProvider.get(), apiKeyProvider.get(), DoubleCheck.lazy(lazyOkHttpClientProvider), okHttpClientProvider.get(), rxJava3CallAdapterFactoryProvider.get(), preferenceProvider.get());
  }

  public static NetworkModule_ProvideMMONetworkingProviderFactory create(NetworkModule module,
      Provider<String> endpointUrlProvider, Provider<String> apiKeyProvider,
      Provider<OkHttpClient> lazyOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new NetworkModule_ProvideMMONetworkingProviderFactory(module, endpointUrlProvider, apiKeyProvider, lazyOkHttpClientProvider, okHttpClientProvider, rxJava3CallAdapterFactoryProvider, preferenceProvider);
  }

  public static MMONetworkingProvider provideMMONetworkingProvider(NetworkModule instance,
      String endpointUrl, String apiKey, Lazy<OkHttpClient> lazyOkHttpClient,
      OkHttpClient okHttpClient, RxJava3CallAdapterFactory rxJava3CallAdapterFactory,
      PreferenceProvider preferenceProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMMONetworkingProvider(endpointUrl, apiKey, lazyOkHttpClient, okHttpClient, rxJava3CallAdapterFactory, preferenceProvider));
  }
}
