/*
 * Supplies the OkHttpClient built by NetworkModule.provideTMSHttpClient from a logging
 * interceptor, a Chucker interceptor, a TMSHeaderInterceptor and a RemoteConfigProvider. get()
 * pulls each of the four from its provider at call time and forwards them in that order. The
 * factory keeps no client, so every get() asks the module for a new one.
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

import okhttp3.OkHttpClient;

import tech.valteno.tops.base.TMSHeaderInterceptor;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideTMSHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<TMSHeaderInterceptor> headerInterceptorProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Providers are stored without null checks; a null provider surfaces as a NullPointerException
   * only when get() dereferences it.
   */
  public NetworkModule_ProvideTMSHttpClientFactory(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<TMSHeaderInterceptor> headerInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are queried eagerly, left to right, before the module method runs.
    // Whether repeated calls share interceptor or config instances depends on those providers, not
    // on this class.
    return provideTMSHttpClient(module, loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), headerInterceptorProvider.get(), remoteConfigProvider.get());
  }

  public static NetworkModule_ProvideTMSHttpClientFactory create(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<TMSHeaderInterceptor> headerInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new NetworkModule_ProvideTMSHttpClientFactory(module, loggingInterceptorProvider, chuckerInterceptorProvider, headerInterceptorProvider, remoteConfigProvider);
  }

  public static OkHttpClient provideTMSHttpClient(NetworkModule instance,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      TMSHeaderInterceptor headerInterceptor, RemoteConfigProvider remoteConfigProvider) {
    // A null client from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTMSHttpClient(loggingInterceptor, chuckerInterceptor, headerInterceptor, remoteConfigProvider));
  }
}
