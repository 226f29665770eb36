/*
 * Supplies a PDPANetworkingProvider to injection. It collects seven inputs from their providers:
 * two strings, the logging, Chucker and session-header interceptors, an RxJava3 call adapter
 * factory and a RemoteConfigProvider. It passes them in a fixed order to
 * NetworkModule.provindPDPANetworkingProvider. The module's result is checked for null before it
 * is returned. Nothing is cached, and every get() calls all seven providers again.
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

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import tech.valteno.pdpanetworking.provider.PDPANetworkingProvider;
import tech.valteno.tops.base.interceptor.SessionHeaderInterceptor;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

/**
 * Records the javax.inject.Named qualifier as used by this binding, alongside Singleton scope
 * metadata that get() itself does not act on.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvindPDPANetworkingProviderFactory implements Factory<PDPANetworkingProvider> {
  private final NetworkModule module;

  /**
   * The two String providers share a type, so only their position tells them apart.
   * firstStringProvider feeds the first string argument and secondStringProvider the second.
   * Swapping them in a constructor or create call would still compile and would silently swap the
   * values.
   */
  private final Provider<String> firstStringProvider;

  private final Provider<String> secondStringProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public NetworkModule_ProvindPDPANetworkingProviderFactory(NetworkModule module,
      Provider<String> firstStringProvider, Provider<String> secondStringProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.module = module;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PDPANetworkingProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order;
    // if one throws, the later ones are not queried and no networking provider is built.
    return provindPDPANetworkingProvider(module, firstStringProvider.get(), secondStringProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), sessionHeaderInterceptorProvider.get(), callAdapterFactoryProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Builds a factory from the same eight arguments as the constructor, in the same order, without
   * validating them.
   */
  public static NetworkModule_ProvindPDPANetworkingProviderFactory create(NetworkModule module,
      Provider<String> firstStringProvider, Provider<String> secondStringProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new NetworkModule_ProvindPDPANetworkingProviderFactory(module, firstStringProvider, secondStringProvider, loggingInterceptorProvider, chuckerInterceptorProvider, sessionHeaderInterceptorProvider, callAdapterFactoryProvider, remoteConfigProvider);
  }

  public static PDPANetworkingProvider provindPDPANetworkingProvider(NetworkModule instance,
      String FirstString, String secondString, LoggingInterceptor loggingInterceptor,
      ChuckerInterceptor chuckerInterceptor, SessionHeaderInterceptor sessionHeaderInterceptor,
      RxJava3CallAdapterFactory callAdapterFactory, RemoteConfigProvider remoteConfig) {
    // All seven values are forwarded unchanged and in the same order; a null result from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provindPDPANetworkingProvider(FirstString, secondString, loggingInterceptor, chuckerInterceptor, sessionHeaderInterceptor, callAdapterFactory, remoteConfig));
  }
}
