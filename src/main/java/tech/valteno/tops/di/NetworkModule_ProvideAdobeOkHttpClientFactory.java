/*
 * Assembles the OkHttpClient that NetworkModule.provideAdobeOkHttpClient configures from an HTTP
 * cache, five interceptors and a RemoteConfigProvider. The constructor or create() stores one
 * provider per dependency, and get() resolves all seven. It passes them, with the module, to the
 * static provide method, which throws if the module returns null. The class keeps no built client,
 * so this code does not apply the Singleton scope named in @ScopeMetadata.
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
import tech.valteno.tops.base.interceptor.SessionHeaderInterceptor;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideAdobeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<HandleErrorInterceptor> handleErrorInterceptorProvider;

  private final Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider;

  private final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;

  private final Provider<RemoteConfigProvider> remoteConfigSource;

  /**
   * The arguments are stored without checks; a null provider surfaces as a NullPointerException
   * only when get() calls it.
   */
  public NetworkModule_ProvideAdobeOkHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigSource) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.handleErrorInterceptorProvider = handleErrorInterceptorProvider;
    this.cacheLoggingInterceptorProvider = cacheLoggingInterceptorProvider;
    this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
    this.remoteConfigSource = remoteConfigSource;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache is resolved first and the remote config
    // last. One call makes seven provider lookups plus one module call, and a second call repeats
    // all eight.
    return provideAdobeOkHttpClient(module, cacheProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), handleErrorInterceptorProvider.get(), cacheLoggingInterceptorProvider.get(), sessionHeaderInterceptorProvider.get(), remoteConfigSource.get());
  }

  /**
   * Same as calling the constructor; no factory instance is cached or shared between calls.
   */
  public static NetworkModule_ProvideAdobeOkHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<HandleErrorInterceptor> handleErrorInterceptorProvider,
      Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigSource) {
    return new NetworkModule_ProvideAdobeOkHttpClientFactory(module, cacheProvider, loggingInterceptorProvider, chuckerInterceptorProvider, handleErrorInterceptorProvider, cacheLoggingInterceptorProvider, sessionHeaderInterceptorProvider, remoteConfigSource);
  }

  /**
   * Callable without a factory when the dependencies are already in hand. It forwards them
   * unchanged to the module, and checkNotNullFromProvides makes a null client fail here with a
   * NullPointerException instead of reaching whoever asked for it.
   */
  public static OkHttpClient provideAdobeOkHttpClient(NetworkModule instance, Cache cache,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      HandleErrorInterceptor handleErrorInterceptor, CacheLoggingInterceptor cacheLoggingInterceptor,
      SessionHeaderInterceptor sessionHeaderInterceptor, RemoteConfigProvider remoteConfigSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeOkHttpClient(cache, loggingInterceptor, chuckerInterceptor, handleErrorInterceptor, cacheLoggingInterceptor, sessionHeaderInterceptor, remoteConfigSource));
  }
}
