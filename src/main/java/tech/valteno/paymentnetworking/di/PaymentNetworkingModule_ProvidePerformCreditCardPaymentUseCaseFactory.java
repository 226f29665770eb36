/*
 * Supplies a PerformCreditCardPaymentUseCase by handing a user profile provider, SDK provider and
 * token use case to the module's providePerformCreditCardPaymentUseCase. get pulls all three
 * dependencies on each call and caches nothing, so each call returns whatever the module produces
 * that time. The component uses create to wire this factory and, in this document, never wraps it
 * in DoubleCheck.
 */
package tech.valteno.paymentnetworking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.provider.PaymentSDKProvider;
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider;
import tech.valteno.paymentnetworking.usecase.PerformCreditCardPaymentUseCase;
import tech.valteno.paymentnetworking.usecase.RetrievePaymentTokenUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentNetworkingModule_ProvidePerformCreditCardPaymentUseCaseFactory implements Factory<PerformCreditCardPaymentUseCase> {
  // This is the same module instance the component passes to every module-backed factory.
  private final PaymentNetworkingModule module;

  private final Provider<PaymentUserProfileProvider> userProfileProvider;

  private final Provider<PaymentSDKProvider> sdkProvider;

  private final Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider;

  public PaymentNetworkingModule_ProvidePerformCreditCardPaymentUseCaseFactory(
      PaymentNetworkingModule module, Provider<PaymentUserProfileProvider> userProfileProvider,
      Provider<PaymentSDKProvider> sdkProvider,
      Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider) {
    this.module = module;
    this.userProfileProvider = userProfileProvider;
    this.sdkProvider = sdkProvider;
    this.retrievePaymentTokenUseCaseProvider = retrievePaymentTokenUseCaseProvider;
  }

  @Override
  public PerformCreditCardPaymentUseCase get() {
    // Arguments are evaluated left to right: profile, SDK, then token use case. In the component
    // the first two are scoped singletons, but the token provider is not wrapped in DoubleCheck,
    // so no token use case is cached between calls here.
    return providePerformCreditCardPaymentUseCase(module, userProfileProvider.get(), sdkProvider.get(), retrievePaymentTokenUseCaseProvider.get());
  }

  public static PaymentNetworkingModule_ProvidePerformCreditCardPaymentUseCaseFactory create(
      PaymentNetworkingModule module, Provider<PaymentUserProfileProvider> userProfileProvider,
      Provider<PaymentSDKProvider> sdkProvider,
      Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider) {
    // Only stores references; nothing is fetched until get. This lets the component wire this
    // factory before any dependency has been built.
    return new PaymentNetworkingModule_ProvidePerformCreditCardPaymentUseCaseFactory(module, userProfileProvider, sdkProvider, retrievePaymentTokenUseCaseProvider);
  }

  public static PerformCreditCardPaymentUseCase providePerformCreditCardPaymentUseCase(
      PaymentNetworkingModule instance, PaymentUserProfileProvider userProfileProvider,
      PaymentSDKProvider sdkProvider,
      RetrievePaymentTokenUseCase retrievePaymentTokenUseCase) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of passing null to the credit-card flows.
    return Preconditions.checkNotNullFromProvides(instance.providePerformCreditCardPaymentUseCase(userProfileProvider, sdkProvider, retrievePaymentTokenUseCase));
  }
}
