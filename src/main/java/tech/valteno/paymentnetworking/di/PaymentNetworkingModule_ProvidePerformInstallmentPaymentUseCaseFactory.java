/*
 * Supplies a PerformInstallmentPaymentUseCase by handing a user profile provider, SDK provider and
 * token use case to the module's providePerformInstallmentPaymentUseCase. Each get pulls all three
 * dependencies afresh and stores no result. The component feeds its output to both
 * InstallmentPaymentProvider and the combined installment status flow.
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
import tech.valteno.paymentnetworking.usecase.PerformInstallmentPaymentUseCase;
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
public final class PaymentNetworkingModule_ProvidePerformInstallmentPaymentUseCaseFactory implements Factory<PerformInstallmentPaymentUseCase> {
  // This is the same module instance the component passes to every module-backed factory.
  private final PaymentNetworkingModule module;

  private final Provider<PaymentUserProfileProvider> userProfileProvider;

  private final Provider<PaymentSDKProvider> sdkProvider;

  private final Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider;

  public PaymentNetworkingModule_ProvidePerformInstallmentPaymentUseCaseFactory(
      PaymentNetworkingModule module, Provider<PaymentUserProfileProvider> userProfileProvider,
      Provider<PaymentSDKProvider> sdkProvider,
      Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider) {
    this.module = module;
    this.userProfileProvider = userProfileProvider;
    this.sdkProvider = sdkProvider;
    this.retrievePaymentTokenUseCaseProvider = retrievePaymentTokenUseCaseProvider;
  }

  @Override
  public PerformInstallmentPaymentUseCase get() {
    // Arguments are evaluated left to right: profile, SDK, then token use case. In the component
    // only the profile and SDK providers are DoubleCheck-scoped, so the token use case is
    // requested anew on every call here.
    return providePerformInstallmentPaymentUseCase(module, userProfileProvider.get(), sdkProvider.get(), retrievePaymentTokenUseCaseProvider.get());
  }

  public static PaymentNetworkingModule_ProvidePerformInstallmentPaymentUseCaseFactory create(
      PaymentNetworkingModule module, Provider<PaymentUserProfileProvider> userProfileProvider,
      Provider<PaymentSDKProvider> sdkProvider,
      Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider) {
    // Captures the providers as given without calling them. A null provider is stored here and
    // fails only when get runs.
    return new PaymentNetworkingModule_ProvidePerformInstallmentPaymentUseCaseFactory(module, userProfileProvider, sdkProvider, retrievePaymentTokenUseCaseProvider);
  }

  public static PerformInstallmentPaymentUseCase providePerformInstallmentPaymentUseCase(
      PaymentNetworkingModule instance, PaymentUserProfileProvider userProfileProvider,
      PaymentSDKProvider sdkProvider,
      RetrievePaymentTokenUseCase retrievePaymentTokenUseCase) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so the installment flows never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePerformInstallmentPaymentUseCase(userProfileProvider, sdkProvider, retrievePaymentTokenUseCase));
  }
}
