/*
 * Builds the OkHttpClient that NetworkModule assembles from a Cache, a LoggingInterceptor, a
 * ChuckerInterceptor and a RemoteConfigProvider. Each get resolves all four dependencies from
 * their providers in constructor order and hands them to the module through the static helper,
 * which rejects a null client. The Named qualifier lets this client coexist with other
 * OkHttpClient bindings. The singleton scope is metadata only, so one shared client depends on the
 * component caching this factory.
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

import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAEMHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  // This value is passed straight through to the module; what the client reads from it is decided
  // inside NetworkModule.
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public NetworkModule_ProvideAEMHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four dependencies are fetched on every call. If an interceptor binding is unscoped, each
    // client built therefore gets new interceptor instances.
    return provideAEMHttpClient(module, cacheProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), remoteConfigProvider.get());
  }

  public static NetworkModule_ProvideAEMHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new NetworkModule_ProvideAEMHttpClientFactory(module, cacheProvider, loggingInterceptorProvider, chuckerInterceptorProvider, remoteConfigProvider);
  }

  public static OkHttpClient provideAEMHttpClient(NetworkModule instance, Cache cache,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      RemoteConfigProvider remoteConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAEMHttpClient(cache, loggingInterceptor, chuckerInterceptor, remoteConfigProvider));
  }
}
