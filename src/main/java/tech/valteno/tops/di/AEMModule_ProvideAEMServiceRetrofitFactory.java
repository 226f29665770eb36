/*
 * Dagger factory for the Retrofit that AEMModule.provideAEMServiceRetrofit builds. On each get it
 * resolves a StoreConfigProvider, Moshi, an OkHttpClient and an RxJava3CallAdapterFactory, in that
 * order, and hands all four with the module to the static method. The result is checked for null
 * before it is returned. Only get and the static method touch the providers; the constructor just
 * stores them.
 */
package tech.valteno.tops.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import tech.valteno.tops.base.provider.StoreConfigProvider;

public final class AEMModule_ProvideAEMServiceRetrofitFactory implements Factory<Retrofit> {
  private final AEMModule module;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

  /**
   * All four providers are held unresolved. Unlike the AB Retrofit factory, this one fetches the
   * client right away on get rather than wrapping it in a Lazy.
   */
  public AEMModule_ProvideAEMServiceRetrofitFactory(AEMModule module,
      Provider<StoreConfigProvider> storeConfigProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    this.module = module;
    this.storeConfigProvider = storeConfigProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJava3CallAdapterFactoryProvider = rxJava3CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each get resolves every provider again, so any cost of building these dependencies is paid
    // per call unless they are scoped elsewhere.
    return provideAEMServiceRetrofit(module, storeConfigProvider.get(), moshiProvider.get(), okHttpClientProvider.get(), rxJava3CallAdapterFactoryProvider.get());
  }

  public static AEMModule_ProvideAEMServiceRetrofitFactory create(AEMModule module,
      Provider<StoreConfigProvider> storeConfigProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider) {
    return new AEMModule_ProvideAEMServiceRetrofitFactory(module, storeConfigProvider, moshiProvider, okHttpClientProvider, rxJava3CallAdapterFactoryProvider);
  }

  public static Retrofit provideAEMServiceRetrofit(AEMModule instance,
      StoreConfigProvider storeConfigProvider, Moshi moshi, OkHttpClient okHttpClient,
      RxJava3CallAdapterFactory rxJava3CallAdapterFactory) {
    // A null Retrofit from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAEMServiceRetrofit(storeConfigProvider, moshi, okHttpClient, rxJava3CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
