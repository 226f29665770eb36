/*
 * Dagger factory for the StrainerNetworkingProvider built by
 * NetworkModule.provideStrainerNetworkingProvider from two OkHttpClient sources and the
 * StoreConfigProvider. One client arrives as a Lazy that is resolved only when first used. The
 * other client and the store config are resolved immediately on get. The two client providers are
 * separate fields, so they can be bound to different clients.
 */
package tech.valteno.tops.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.valteno.mmonetworking.provider.StrainerNetworkingProvider;
import tech.valteno.tops.base.provider.StoreConfigProvider;

public final class NetworkModule_ProvideStrainerNetworkingProviderFactory implements Factory<StrainerNetworkingProvider> {
  private final NetworkModule module;

  /**
   * Wrapped in a new Lazy on each get; each Lazy resolves the client at most once.
   */
  private final Provider<OkHttpClient> lazyOkHttpClientProvider;

  /**
   * Resolved immediately every time get runs, even if the Lazy client is also used.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public NetworkModule_ProvideStrainerNetworkingProviderFactory(NetworkModule module,
      Provider<OkHttpClient> lazyOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.module = module;
    this.lazyOkHttpClientProvider = lazyOkHttpClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public StrainerNetworkingProvider get() {
    return provideStrainerNetworkingProvider(module, DoubleCheck.lazy(lazyOkHttpClientProvider), okHttpClientProvider.get(), storeConfigProvider.get());
  }

  public static NetworkModule_ProvideStrainerNetworkingProviderFactory create(NetworkModule module,
      Provider<OkHttpClient> lazyOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new NetworkModule_ProvideStrainerNetworkingProviderFactory(module, lazyOkHttpClientProvider, okHttpClientProvider, storeConfigProvider);
  }

  public static StrainerNetworkingProvider provideStrainerNetworkingProvider(NetworkModule instance,
      Lazy<OkHttpClient> lazyOkHttpClient, OkHttpClient okHttpClient,
      StoreConfigProvider storeConfigProvider) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStrainerNetworkingProvider(lazyOkHttpClient, okHttpClient, storeConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
