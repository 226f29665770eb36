/*
 * Supplies a Retrofit instance by resolving a base URL, a Moshi instance and an OkHttpClient from
 * their providers and passing them to the module's provideRetrofit method. Each get() call
 * resolves all three providers and calls the module again, so any reuse of instances depends on
 * how the providers and module are scoped.
 */
package tech.valteno.t1p_sdk.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class T1PNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final T1PNetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public T1PNetworkModule_ProvideRetrofitFactory(T1PNetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the base URL is resolved first; a provider
    // that throws stops the rest from being resolved.
    return provideRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), okHttpClientProvider.get());
  }

  public static T1PNetworkModule_ProvideRetrofitFactory create(T1PNetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new T1PNetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(T1PNetworkModule instance, String baseUrl, Moshi moshi,
      OkHttpClient okHttpClient) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message, so callers never receive a null Retrofit.
    return Preconditions.checkNotNull(instance.provideRetrofit(baseUrl, moshi, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
