/*
 * Supplies a PaymentService by passing the Retrofit from retrofitProvider to the module's
 * providePaymentService on every get, with no caching in this class. In the component,
 * retrofitProvider is DoubleCheck-scoped, so each service built here shares one Retrofit.
 */
package tech.valteno.paymentnetworking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.paymentnetworking.PaymentService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentNetworkingModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final PaymentNetworkingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentNetworkingModule_ProvidePaymentServiceFactory(PaymentNetworkingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Retrofit is fetched before the module is called, so any failure building it surfaces from
    // this call.
    return providePaymentService(module, retrofitProvider.get());
  }

  public static PaymentNetworkingModule_ProvidePaymentServiceFactory create(
      PaymentNetworkingModule module, Provider<Retrofit> retrofitProvider) {
    return new PaymentNetworkingModule_ProvidePaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService providePaymentService(PaymentNetworkingModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null PaymentService.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofit));
  }
}
