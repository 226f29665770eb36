/*
 * Builds the PaymentNetworking object from twelve dependencies: three Strings, five interceptors,
 * two SDK objects, a SchedulersFacade and a RemoteConfigProvider. These are passed to
 * NetworkModule.providePaymentNetworking. The payment user-profile and Dolfin provider factories
 * each take a PaymentNetworking as their single input. Construction stores only the providers,
 * while each get call resolves all twelve in parameter order and calls the module anew.
 */
package tech.valteno.tops.di;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentNetworking;
import tech.valteno.tops.base.AuthorizationHeaderInterceptor;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.interceptor.HeaderInterceptor;
import tech.valteno.tops.base.interceptor.SessionHeaderInterceptor;
import tech.valteno.tops.base.provider.RemoteConfigProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidePaymentNetworkingFactory implements Factory<PaymentNetworking> {
  private final NetworkModule module;

  /**
   * Three String providers sit in a row, and sharing one type means a mix-up among apiKey,
   * merchantId and baseUrl would compile, so their order must match the module method's
   * parameters.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<String> merchantIdProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider;

  private final Provider<AuthorizationHeaderInterceptor> authorizationHeaderInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * The two SDK objects are injected like any other dependency and resolved during get, before the
   * module method runs.
   */
  private final Provider<PGWSDK> pgwSdkProvider;

  private final Provider<SecurePaySDK> securePaySdkProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public NetworkModule_ProvidePaymentNetworkingFactory(NetworkModule module,
      Provider<String> apiKeyProvider, Provider<String> merchantIdProvider,
      Provider<String> baseUrlProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationHeaderInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider, Provider<PGWSDK> pgwSdkProvider,
      Provider<SecurePaySDK> securePaySdkProvider, Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Assignments only; no provider is called here.
    this.module = module;
    this.apiKeyProvider = apiKeyProvider;
    this.merchantIdProvider = merchantIdProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
    this.authorizationHeaderInterceptorProvider = authorizationHeaderInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.pgwSdkProvider = pgwSdkProvider;
    this.securePaySdkProvider = securePaySdkProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PaymentNetworking get() {
    // All twelve providers are called left to right before the module runs, and an exception from
    // any of them ends the call with no PaymentNetworking built.
    return providePaymentNetworking(module, apiKeyProvider.get(), merchantIdProvider.get(), baseUrlProvider.get(), chuckerInterceptorProvider.get(), loggingInterceptorProvider.get(), sessionHeaderInterceptorProvider.get(), authorizationHeaderInterceptorProvider.get(), headerInterceptorProvider.get(), pgwSdkProvider.get(), securePaySdkProvider.get(), schedulersFacadeProvider.get(), remoteConfigProvider.get());
  }

  /**
   * The static counterpart of the constructor, with the same parameter order.
   */
  public static NetworkModule_ProvidePaymentNetworkingFactory create(NetworkModule module,
      Provider<String> apiKeyProvider, Provider<String> merchantIdProvider,
      Provider<String> baseUrlProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<SessionHeaderInterceptor> sessionHeaderInterceptorProvider,
      Provider<AuthorizationHeaderInterceptor> authorizationHeaderInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider, Provider<PGWSDK> pgwSdkProvider,
      Provider<SecurePaySDK> securePaySdkProvider, Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new NetworkModule_ProvidePaymentNetworkingFactory(module, apiKeyProvider, merchantIdProvider, baseUrlProvider, chuckerInterceptorProvider, loggingInterceptorProvider, sessionHeaderInterceptorProvider, authorizationHeaderInterceptorProvider, headerInterceptorProvider, pgwSdkProvider, securePaySdkProvider, schedulersFacadeProvider, remoteConfigProvider);
  }

  /**
   * A static path for callers that already hold all twelve resolved values.
   */
  public static PaymentNetworking providePaymentNetworking(NetworkModule instance, String apiKey,
      String merchantId, String baseUrl, ChuckerInterceptor chuckerInterceptor,
      LoggingInterceptor loggingInterceptor, SessionHeaderInterceptor sessionHeaderInterceptor,
      AuthorizationHeaderInterceptor authorizationHeaderInterceptor,
      HeaderInterceptor headerInterceptor, PGWSDK pgwSdk, SecurePaySDK securePaySdk,
      SchedulersFacade schedulersFacade, RemoteConfigProvider remoteConfigProvider) {
    // A null PaymentNetworking from the module raises a NullPointerException here, so code
    // receiving it from this factory never gets null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentNetworking(apiKey, merchantId, baseUrl, chuckerInterceptor, loggingInterceptor, sessionHeaderInterceptor, authorizationHeaderInterceptor, headerInterceptor, pgwSdk, securePaySdk, schedulersFacade, remoteConfigProvider));
  }
}
