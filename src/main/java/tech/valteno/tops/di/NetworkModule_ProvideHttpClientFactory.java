/*
 * Builds the unqualified OkHttpClient. get resolves a Cache, six interceptors and a
 * RemoteConfigProvider in that order and passes them to NetworkModule.provideHttpClient. It takes
 * the same eight dependencies as the create-order client factory but records no qualifier, so the
 * two clients are separate bindings built by separate module methods. Construction only stores the
 * providers, and every get call reaches the module again since nothing is kept here.
 */
package tech.valteno.tops.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import tech.valteno.tops.base.interceptor.CacheLoggingInterceptor;
import tech.valteno.tops.base.interceptor.HandleErrorInterceptor;
import tech.valteno.tops.base.interceptor.HeaderInterceptor;
import tech.valteno.tops.base.interceptor.SessionHeaderInterceptor;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

/**
 * The empty QualifierMetadata means no qualifier is involved, which separates this binding from
 * the Named create-order client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module that owns provideHttpClient, held for the life of the factory.
   */
  private final NetworkModule module;

  /**
   * Each dependency is held as a Provider, not a value, so the factory can exist before any
   * dependency is built.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<HandleErrorInterceptor> handleErrorInterceptorProvider;

  private final Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // These are plain assignments with no null checks, so a null provider would only fail later,
    // when get calls it.
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.handleErrorInterceptorProvider = handleErrorInterceptorProvider;
    this.cacheLoggingInterceptorProvider = cacheLoggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Left-to-right evaluation fixes the resolution order from cache to remote config; a provider
    // that throws stops the rest, and no client is created.
    return provideHttpClient(module, cacheProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), handleErrorInterceptorProvider.get(), cacheLoggingInterceptorProvider.get(), headerInterceptorProvider.get(), sessionHeaderInterceptorProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, cacheProvider, loggingInterceptorProvider, chuckerInterceptorProvider, handleErrorInterceptorProvider, cacheLoggingInterceptorProvider, headerInterceptorProvider, sessionHeaderInterceptorProvider, remoteConfigProvider);
  }

  /**
   * Takes already-resolved values, so a caller that holds them can reach the module without a
   * factory.
   */
  public static OkHttpClient provideHttpClient(NetworkModule instance, Cache cache,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      HandleErrorInterceptor handleErrorInterceptor,
      CacheLoggingInterceptor cacheLoggingInterceptor, HeaderInterceptor headerInterceptor,
      SessionHeaderInterceptor sessionHeaderInterceptor,
      RemoteConfigProvider remoteConfigProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(cache, loggingInterceptor, chuckerInterceptor, handleErrorInterceptor, cacheLoggingInterceptor, headerInterceptor, sessionHeaderInterceptor, remoteConfigProvider));
  }
}
