/*
 * Dagger factory that supplies the OkHttpClient built by AEMModule.provideAEMHttpClient. On each
 * get it pulls a Cache, a LoggingInterceptor and a ChuckerInterceptor from their providers, in
 * that order. It then passes them with the module to the static provideAEMHttpClient, which
 * rejects a null result. Whether the same client is returned each time depends on the module
 * method and any scoping around this factory.
 */
package tech.valteno.tops.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class AEMModule_ProvideAEMHttpClientFactory implements Factory<OkHttpClient> {
  private final AEMModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Stores the module and providers without calling them; nothing is resolved until get.
   */
  public AEMModule_ProvideAEMHttpClientFactory(AEMModule module, Provider<Cache> cacheProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAEMHttpClient(module, cacheProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static AEMModule_ProvideAEMHttpClientFactory create(AEMModule module,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new AEMModule_ProvideAEMHttpClientFactory(module, cacheProvider, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideAEMHttpClient(AEMModule instance, Cache cache,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideAEMHttpClient(cache, loggingInterceptor, chuckerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
