/*
 * Builds a Retrofit for the create-order binding by passing a base URL, a Moshi, an OkHttpClient
 * and an RxJava3 call adapter factory to NetworkModule.provideCreateOrderRetrofit. Only the client
 * is passed as a dagger Lazy, so building the Retrofit does not force the client to be built. The
 * client is created on the first Lazy.get and reused after that. Each get call goes through the
 * module again, and a null result is rejected.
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
public final class NetworkModule_ProvideCreateOrderRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

  public NetworkModule_ProvideCreateOrderRetrofitFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJava3CallAdapterFactoryProvider = rxJava3CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy wraps the provider rather than calling it, and its get runs the provider at
    // most once, even across threads. A new Lazy is made on each get call, so the remembered
    // client does not carry over from one Retrofit to the next.
    return provideCreateOrderRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), DoubleCheck.lazy(okHttpClientProvider), rxJava3CallAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideCreateOrderRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    return new NetworkModule_ProvideCreateOrderRetrofitFactory(module, baseUrlProvider, moshiProvider, okHttpClientProvider, rxJava3CallAdapterFactoryProvider);
  }

  public static Retrofit provideCreateOrderRetrofit(NetworkModule instance, String baseUrl,
      Moshi moshi, Lazy<OkHttpClient> okHttpClient,
      RxJava3CallAdapterFactory rxJava3CallAdapterFactory) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateOrderRetrofit(baseUrl, moshi, okHttpClient, rxJava3CallAdapterFactory));
  }
}
