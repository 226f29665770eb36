/*
 * Assembles one of the Named OkHttpClient bindings through NetworkModule.provideAlgoliaHttpClient.
 * It combines logging and Chucker interceptors, an Algolia header interceptor, a general header
 * interceptor and the remote config. get() resolves the five providers in declaration order and
 * passes them to the static provide method, which throws if the module returns null. Unlike the
 * Adobe client factory, no Cache is passed in here.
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

import tech.valteno.tops.base.interceptor.AlgoliaHeaderInterceptor;
import tech.valteno.tops.base.interceptor.HeaderInterceptor;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideAlgoliaHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Resolved afresh on every get(); whether the same interceptor comes back each time depends on
   * the provider passed in, not on this class.
   */
  private final Provider<AlgoliaHeaderInterceptor> algoliaHeaderInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<RemoteConfigProvider> remoteConfigSource;

  /**
   * Stores the providers only; nothing is resolved until get(), so building the factory triggers
   * no network or config work.
   */
  public NetworkModule_ProvideAlgoliaHttpClientFactory(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<AlgoliaHeaderInterceptor> algoliaHeaderInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigSource) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.algoliaHeaderInterceptorProvider = algoliaHeaderInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.remoteConfigSource = remoteConfigSource;
  }

  @Override
  public OkHttpClient get() {
    // One call means five provider lookups and one module call, in the order logging, Chucker,
    // Algolia header, header, remote config.
    return provideAlgoliaHttpClient(module, loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), algoliaHeaderInterceptorProvider.get(), headerInterceptorProvider.get(), remoteConfigSource.get());
  }

  public static NetworkModule_ProvideAlgoliaHttpClientFactory create(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<AlgoliaHeaderInterceptor> algoliaHeaderInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<RemoteConfigProvider> remoteConfigSource) {
    return new NetworkModule_ProvideAlgoliaHttpClientFactory(module, loggingInterceptorProvider, chuckerInterceptorProvider, algoliaHeaderInterceptorProvider, headerInterceptorProvider, remoteConfigSource);
  }

  /**
   * Usable without a factory instance; a null from the module raises a NullPointerException here.
   */
  public static OkHttpClient provideAlgoliaHttpClient(NetworkModule instance,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      AlgoliaHeaderInterceptor algoliaHeaderInterceptor, HeaderInterceptor headerInterceptor,
      RemoteConfigProvider remoteConfigSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlgoliaHttpClient(loggingInterceptor, chuckerInterceptor, algoliaHeaderInterceptor, headerInterceptor, remoteConfigSource));
  }
}
