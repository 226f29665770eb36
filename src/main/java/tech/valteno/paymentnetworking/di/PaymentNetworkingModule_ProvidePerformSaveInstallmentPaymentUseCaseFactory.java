/*
 * Supplies a PerformSaveInstallmentPaymentUseCase by passing a user profile provider, SDK provider
 * and token use case to the module's providePerformSaveInstallmentPaymentUseCase. Each get fetches
 * the three dependencies again and keeps no result. In the component, unlike the plain installment
 * factory, its output reaches InstallmentPaymentProvider only through the combined
 * save-installment status flow.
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
import tech.valteno.paymentnetworking.usecase.PerformSaveInstallmentPaymentUseCase;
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
public final class PaymentNetworkingModule_ProvidePerformSaveInstallmentPaymentUseCaseFactory implements Factory<PerformSaveInstallmentPaymentUseCase> {
  // This is the same module instance the component passes to every module-backed factory.
  private final PaymentNetworkingModule module;

  private final Provider<PaymentUserProfileProvider> userProfileProvider;

  private final Provider<PaymentSDKProvider> sdkProvider;

  private final Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider;

  public PaymentNetworkingModule_ProvidePerformSaveInstallmentPaymentUseCaseFactory(
      PaymentNetworkingModule module, Provider<PaymentUserProfileProvider> userProfileProvider,
      Provider<PaymentSDKProvider> sdkProvider,
      Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider) {
    this.module = module;
    this.userProfileProvider = userProfileProvider;
    this.sdkProvider = sdkProvider;
    this.retrievePaymentTokenUseCaseProvider = retrievePaymentTokenUseCaseProvider;
  }

  @Override
  public PerformSaveInstallmentPaymentUseCase get() {
    // Arguments are evaluated left to right: profile, SDK, then token use case. The component
    // scopes the first two with DoubleCheck but not the token provider, so each call here requests
    // a token use case again.
    return providePerformSaveInstallmentPaymentUseCase(module, userProfileProvider.get(), sdkProvider.get(), retrievePaymentTokenUseCaseProvider.get());
  }

  public static PaymentNetworkingModule_ProvidePerformSaveInstallmentPaymentUseCaseFactory create(
      PaymentNetworkingModule module, Provider<PaymentUserProfileProvider> userProfileProvider,
      Provider<PaymentSDKProvider> sdkProvider,
      Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider) {
    // Captures the providers as given and calls none of them. A null provider would be stored
    // silently and fail only when get runs.
    return new PaymentNetworkingModule_ProvidePerformSaveInstallmentPaymentUseCaseFactory(module, userProfileProvider, sdkProvider, retrievePaymentTokenUseCaseProvider);
  }

  public static PerformSaveInstallmentPaymentUseCase providePerformSaveInstallmentPaymentUseCase(
      PaymentNetworkingModule instance, PaymentUserProfileProvider userProfileProvider,
      PaymentSDKProvider sdkProvider,
      RetrievePaymentTokenUseCase retrievePaymentTokenUseCase) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so the combined save-installment flow never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePerformSaveInstallmentPaymentUseCase(userProfileProvider, sdkProvider, retrievePaymentTokenUseCase));
  }
}
