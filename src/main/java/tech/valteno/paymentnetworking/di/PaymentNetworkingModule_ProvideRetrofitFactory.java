/*
 * Builds the Retrofit instance for the dependency graph by pulling each input from its Provider
 * when get() runs and passing them, in a fixed order, to PaymentNetworkingModule.provideRetrofit.
 * The factory keeps no built Retrofit, so every get() calls the module method again; the singleton
 * scope recorded in @ScopeMetadata is left to the component that wraps this factory.
 * @QualifierMetadata records that one of the inputs carries a javax.inject.Named qualifier.
 */
package tech.valteno.paymentnetworking.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import tech.valteno.paymentnetworking.provider.AuthHeaderProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentNetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // Module whose provideRetrofit does the actual building; kept so get() can pass it to the static
  // helper below.
  private final PaymentNetworkingModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AuthHeaderProvider> authHeaderProvider;

  // Same wildcard list type as the module method's parameter, so the list is passed through
  // unchanged.
  private final Provider<List<? extends Interceptor>> interceptorsProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  public PaymentNetworkingModule_ProvideRetrofitFactory(PaymentNetworkingModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<AuthHeaderProvider> authHeaderProvider,
      Provider<List<? extends Interceptor>> interceptorsProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.authHeaderProvider = authHeaderProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // All five providers are resolved on every call, left to right in argument order, so any
    // unscoped dependency is built afresh for each Retrofit request.
    return provideRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), authHeaderProvider.get(), interceptorsProvider.get(), callAdapterFactoryProvider.get());
  }

  public static PaymentNetworkingModule_ProvideRetrofitFactory create(
      PaymentNetworkingModule module, Provider<String> baseUrlProvider,
      Provider<Moshi> moshiProvider, Provider<AuthHeaderProvider> authHeaderProvider,
      Provider<List<? extends Interceptor>> interceptorsProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new PaymentNetworkingModule_ProvideRetrofitFactory(module, baseUrlProvider, moshiProvider, authHeaderProvider, interceptorsProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(PaymentNetworkingModule instance, String baseUrl,
      Moshi moshi, AuthHeaderProvider authHeaderProvider, List<? extends Interceptor> interceptors,
      RxJava3CallAdapterFactory callAdapterFactory) {
    // Throws if the module method returns null, because a provides method may not yield null
    // unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseUrl, moshi, authHeaderProvider, interceptors, callAdapterFactory));
  }
}
