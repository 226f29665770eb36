/*
 * Builds a Retrofit instance through NetworkModule.provideAlgoliaRetrofit, using a base URL
 * string, a Moshi instance, an OkHttpClient and an RxJava 3 call adapter factory. get() resolves
 * the four providers and passes them to the static provide method, which throws a
 * NullPointerException on a null result. The Named qualifier recorded on the class shows that at
 * least one of these inputs is selected by name.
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
public final class NetworkModule_ProvideAlgoliaRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Plain String binding; which URL arrives depends wholly on the provider given here, since the
   * factory neither reads nor checks it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  public NetworkModule_ProvideAlgoliaRetrofitFactory(NetworkModule module,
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
    // Each call resolves all four providers and builds a new Retrofit; nothing is kept between
    // calls.
    return provideAlgoliaRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), okHttpClientProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAlgoliaRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideAlgoliaRetrofitFactory(module, baseUrlProvider, moshiProvider, okHttpClientProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideAlgoliaRetrofit(NetworkModule instance, String baseUrl, Moshi moshi,
      OkHttpClient okHttpClient, RxJava3CallAdapterFactory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlgoliaRetrofit(baseUrl, moshi, okHttpClient, callAdapterFactory));
  }
}
