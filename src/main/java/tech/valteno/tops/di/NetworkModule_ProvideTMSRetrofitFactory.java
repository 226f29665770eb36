/*
 * Supplies a second Retrofit from NetworkModule.provideTMSRetrofit, built from a base URL, a
 * Moshi, an OkHttpClient and an RxJava3 call adapter factory pulled from their providers. Unlike
 * NetworkModule_ProvideRetrofitFactory, which passes the client behind a Lazy, this factory asks
 * okHttpClientProvider for the client up front, so the client is built before the module method
 * runs.
 */
package tech.valteno.tops.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideTMSRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  public NetworkModule_ProvideTMSRetrofitFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the base URL, Moshi, client and adapter factory
    // providers are each called once per get(), in that order; nothing is cached between calls.
    return provideTMSRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), okHttpClientProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideTMSRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideTMSRetrofitFactory(module, baseUrlProvider, moshiProvider, okHttpClientProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideTMSRetrofit(NetworkModule instance, String baseUrl, Moshi moshi,
      OkHttpClient okHttpClient, RxJava3CallAdapterFactory callAdapterFactory) {
    // The module's result is checked for null, and a NullPointerException is thrown instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTMSRetrofit(baseUrl, moshi, okHttpClient, callAdapterFactory));
  }
}
