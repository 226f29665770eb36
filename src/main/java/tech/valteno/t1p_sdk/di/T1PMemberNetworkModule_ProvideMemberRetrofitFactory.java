/*
 * Builds the member API's Retrofit instance from a base URL string, a Moshi instance and an
 * OkHttpClient. Each is resolved from its provider and passed to
 * T1PMemberNetworkModule.provideMemberRetrofit, and the result is null-checked.
 */
package tech.valteno.t1p_sdk.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class T1PMemberNetworkModule_ProvideMemberRetrofitFactory implements Factory<Retrofit> {
  private final T1PMemberNetworkModule module;

  /**
   * The value comes from a plain String binding, so which string arrives depends on how the
   * component binds String, not on this class.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> clientProvider;

  public T1PMemberNetworkModule_ProvideMemberRetrofitFactory(T1PMemberNetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution runs in the order URL, Moshi, then client, on every get(). Resolving the client
    // may in turn resolve that client's own providers.
    return provideMemberRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), clientProvider.get());
  }

  public static T1PMemberNetworkModule_ProvideMemberRetrofitFactory create(
      T1PMemberNetworkModule module, Provider<String> baseUrlProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> clientProvider) {
    return new T1PMemberNetworkModule_ProvideMemberRetrofitFactory(module, baseUrlProvider, moshiProvider, clientProvider);
  }

  /**
   * Static path for callers with resolved values. The arguments are not checked here; only the
   * returned Retrofit is.
   */
  public static Retrofit provideMemberRetrofit(T1PMemberNetworkModule instance, String baseUrl,
      Moshi moshi, OkHttpClient client) {
    // A null Retrofit from the module makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.provideMemberRetrofit(baseUrl, moshi, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
