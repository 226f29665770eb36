/*
 * Supplies a Retrofit to the dependency graph. get() fetches a base URL, a Moshi and an RxJava3
 * call adapter factory from their providers, then hands them to NetworkModule.provideRetrofit
 * together with the HTTP client behind a lazy handle. No instance is kept here, so each get()
 * builds a new Retrofit.
 */
package tech.valteno.tops.di;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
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
    // DoubleCheck.lazy means no client is built at this point. The module triggers the build on
    // the first Lazy.get(), and that handle returns the same client afterwards. A fresh handle is
    // made on each get(), so that reuse does not carry across calls.
    return provideRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), DoubleCheck.lazy(okHttpClientProvider), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, moshiProvider, okHttpClientProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, String baseUrl, Moshi moshi,
      Lazy<OkHttpClient> okHttpClient, RxJava3CallAdapterFactory callAdapterFactory) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseUrl, moshi, okHttpClient, callAdapterFactory));
  }
}
