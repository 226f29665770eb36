/*
 * Supplies UpdateCustomerCardDefaultUseCase instances to Dagger. The constructor stores two
 * providers, and each get() pulls a PaymentService and a PaymentUserProfileProvider from them and
 * passes both to newInstance, which calls the use case constructor.
 */
package tech.valteno.paymentnetworking.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentService;
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCustomerCardDefaultUseCase_Factory implements Factory<UpdateCustomerCardDefaultUseCase> {
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<PaymentUserProfileProvider> userProfileProvider;

  public UpdateCustomerCardDefaultUseCase_Factory(
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentUserProfileProvider> userProfileProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateCustomerCardDefaultUseCase get() {
    // Both providers are queried on every call and the factory caches nothing, so whether the use
    // case receives shared or fresh dependencies depends on how those providers are bound.
    return newInstance(paymentServiceProvider.get(), userProfileProvider.get());
  }

  public static UpdateCustomerCardDefaultUseCase_Factory create(
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentUserProfileProvider> userProfileProvider) {
    return new UpdateCustomerCardDefaultUseCase_Factory(paymentServiceProvider, userProfileProvider);
  }

  // Builds the use case directly from objects already in hand, without going through any provider.
  public static UpdateCustomerCardDefaultUseCase newInstance(PaymentService paymentService,
      PaymentUserProfileProvider userProfileProvider) {
    return new UpdateCustomerCardDefaultUseCase(paymentService, userProfileProvider);
  }
}
