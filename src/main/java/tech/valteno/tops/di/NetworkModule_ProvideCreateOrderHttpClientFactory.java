/*
 * Builds the OkHttpClient for the create-order binding from eight dependencies: a Cache, six
 * interceptors and a RemoteConfigProvider. These are passed to
 * NetworkModule.provideCreateOrderHttpClient. The constructor and create only store the module and
 * the providers, and nothing is resolved until get runs. get then resolves every provider and
 * hands the values to the static method, which calls the module and rejects a null result. No
 * built client is kept here, so each get call reaches the module again, and the Singleton scope on
 * the class is metadata that this code does not act on itself.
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
 * The Named entry records that javax.inject.Named qualifiers are part of this binding, while the
 * otherwise identical http-client factory records none, which keeps the two OkHttpClient bindings
 * apart.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideCreateOrderHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module instance whose provideCreateOrderHttpClient does the building; it is kept so that
   * every get call can reach it.
   */
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<HandleErrorInterceptor> handleErrorInterceptorProvider;

  private final Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public NetworkModule_ProvideCreateOrderHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Only references are stored, and no provider is called during construction, so creating the
    // factory never triggers the dependency chain.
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
    // Java evaluates arguments left to right, so the cache is fetched first and the remote config
    // last; if any provider throws, the later ones are not asked and no client is built.
    return provideCreateOrderHttpClient(module, cacheProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), handleErrorInterceptorProvider.get(), cacheLoggingInterceptorProvider.get(), headerInterceptorProvider.get(), sessionHeaderInterceptorProvider.get(), remoteConfigProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static NetworkModule_ProvideCreateOrderHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new NetworkModule_ProvideCreateOrderHttpClientFactory(module, cacheProvider, loggingInterceptorProvider, chuckerInterceptorProvider, handleErrorInterceptorProvider, cacheLoggingInterceptorProvider, headerInterceptorProvider, sessionHeaderInterceptorProvider, remoteConfigProvider);
  }

  /**
   * Lets a caller that already holds the resolved values reach the module without a factory
   * instance.
   */
  public static OkHttpClient provideCreateOrderHttpClient(NetworkModule instance, Cache cache,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      HandleErrorInterceptor handleErrorInterceptor,
      CacheLoggingInterceptor cacheLoggingInterceptor, HeaderInterceptor headerInterceptor,
      SessionHeaderInterceptor sessionHeaderInterceptor,
      RemoteConfigProvider remoteConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateOrderHttpClient(cache, loggingInterceptor, chuckerInterceptor, handleErrorInterceptor, cacheLoggingInterceptor, headerInterceptor, sessionHeaderInterceptor, remoteConfigProvider));
  }
}
