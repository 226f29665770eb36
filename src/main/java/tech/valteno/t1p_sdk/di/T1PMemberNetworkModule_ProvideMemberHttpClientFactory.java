/*
 * Builds the member API's OkHttpClient. It resolves five providers (context, API values, token
 * management, cache and logging interceptor) and passes them to
 * T1PMemberNetworkModule.provideMemberHttpClient. Its inputs differ from those of
 * T1PNetworkModule_ProvideHttpClientFactory only by the token management provider. The module's
 * result must not be null, or the call fails at once.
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
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider;

public final class T1PMemberNetworkModule_ProvideMemberHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module instance is held, so all clients come from the same module object.
   */
  private final T1PMemberNetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<T1PAPIValueProvider> apiValueProvider;

  private final Provider<T1PTokenManagementProvider> tokenManagementProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * This logging interceptor provider is one of the two inputs that both OkHttpClient factories
   * here share, along with the cache provider.
   */
  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public T1PMemberNetworkModule_ProvideMemberHttpClientFactory(T1PMemberNetworkModule module,
      Provider<Context> contextProvider, Provider<T1PAPIValueProvider> apiValueProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider, Provider<Cache> cacheProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiValueProvider = apiValueProvider;
    this.tokenManagementProvider = tokenManagementProvider;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in argument order on every get(), and the module method is called
    // again each time. Nothing is cached in this class.
    return provideMemberHttpClient(module, contextProvider.get(), apiValueProvider.get(), tokenManagementProvider.get(), cacheProvider.get(), loggingInterceptorProvider.get());
  }

  public static T1PMemberNetworkModule_ProvideMemberHttpClientFactory create(
      T1PMemberNetworkModule module, Provider<Context> contextProvider,
      Provider<T1PAPIValueProvider> apiValueProvider,
      Provider<T1PTokenManagementProvider> tokenManagementProvider, Provider<Cache> cacheProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new T1PMemberNetworkModule_ProvideMemberHttpClientFactory(module, contextProvider, apiValueProvider, tokenManagementProvider, cacheProvider, loggingInterceptorProvider);
  }

  /**
   * Static path for callers holding resolved values. No argument is null-checked here; only the
   * result is.
   */
  public static OkHttpClient provideMemberHttpClient(T1PMemberNetworkModule instance,
      Context context, T1PAPIValueProvider apiValueProvider,
      T1PTokenManagementProvider tokenManagementProvider, Cache cache,
      LoggingInterceptor loggingInterceptor) {
    // A null client from the module makes this throw a NullPointerException with the message
    // below, because the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideMemberHttpClient(context, apiValueProvider, tokenManagementProvider, cache, loggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
