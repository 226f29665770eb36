/*
 * Builds the general OkHttpClient from context, API values, cache and logging interceptor. Each is
 * resolved from its provider and passed to T1PNetworkModule.provideHttpClient. It takes the same
 * inputs as the member client factory except the token management provider. The result is
 * null-checked, so a module that returns null fails at once instead of injecting null.
 */
package tech.valteno.t1p_sdk.di;

import android.content.Context;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import tech.valteno.t1p_sdk.base.provider.T1PAPIValueProvider;

public final class T1PNetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module instance is held, so every client comes from the same module object.
   */
  private final T1PNetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<T1PAPIValueProvider> apiValueProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public T1PNetworkModule_ProvideHttpClientFactory(T1PNetworkModule module,
      Provider<Context> contextProvider, Provider<T1PAPIValueProvider> apiValueProvider,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiValueProvider = apiValueProvider;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four providers are resolved in argument order on every get(), and provideHttpClient is
    // called again each time.
    return provideHttpClient(module, contextProvider.get(), apiValueProvider.get(), cacheProvider.get(), loggingInterceptorProvider.get());
  }

  public static T1PNetworkModule_ProvideHttpClientFactory create(T1PNetworkModule module,
      Provider<Context> contextProvider, Provider<T1PAPIValueProvider> apiValueProvider,
      Provider<Cache> cacheProvider, Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new T1PNetworkModule_ProvideHttpClientFactory(module, contextProvider, apiValueProvider, cacheProvider, loggingInterceptorProvider);
  }

  /**
   * Static path for callers holding resolved values. No argument is checked here; only the
   * returned client is.
   */
  public static OkHttpClient provideHttpClient(T1PNetworkModule instance, Context context,
      T1PAPIValueProvider apiValueProvider, Cache cache, LoggingInterceptor loggingInterceptor) {
    // A null client from the module makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.provideHttpClient(context, apiValueProvider, cache, loggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
