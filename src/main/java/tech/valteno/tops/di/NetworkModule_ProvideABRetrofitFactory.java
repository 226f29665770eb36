/*
 * Dagger factory for the AB Retrofit, built by NetworkModule.provideABRetrofit from a base URL
 * string, Moshi, an OkHttpClient and an RxJava3CallAdapterFactory. The URL, Moshi and adapter
 * factory are resolved on each get. The client is passed as a Lazy, so it is created only if the
 * module asks for it.
 */
package tech.valteno.tops.di;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class NetworkModule_ProvideABRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

  public NetworkModule_ProvideABRetrofitFactory(NetworkModule module,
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
    // DoubleCheck.lazy wraps the client provider: the first Lazy.get resolves it, and later calls
    // return that same instance. Each factory get makes a new Lazy.
    return provideABRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), DoubleCheck.lazy(okHttpClientProvider), rxJava3CallAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideABRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    return new NetworkModule_ProvideABRetrofitFactory(module, baseUrlProvider, moshiProvider, okHttpClientProvider, rxJava3CallAdapterFactoryProvider);
  }

  public static Retrofit provideABRetrofit(NetworkModule instance, String baseUrl, Moshi moshi,
      Lazy<OkHttpClient> okHttpClient, RxJava3CallAdapterFactory rxJava3CallAdapterFactory) {
    // A null Retrofit from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideABRetrofit(baseUrl, moshi, okHttpClient, rxJava3CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
