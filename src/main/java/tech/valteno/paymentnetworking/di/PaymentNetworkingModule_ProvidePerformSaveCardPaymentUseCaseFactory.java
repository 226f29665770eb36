/*
 * Supplies a PerformSaveCardPaymentUseCase by passing a user profile provider, SDK provider and
 * token use case to the module's providePerformSaveCardPaymentUseCase. Each get fetches the three
 * dependencies again and caches nothing, so caching, if any, comes from the providers it holds. In
 * the component its output goes to CardPaymentProvider and to the combined save-card status flow.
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
import tech.valteno.paymentnetworking.usecase.PerformSaveCardPaymentUseCase;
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
public final class PaymentNetworkingModule_ProvidePerformSaveCardPaymentUseCaseFactory implements Factory<PerformSaveCardPaymentUseCase> {
  // This is the same module instance the component passes to every module-backed factory.
  private final PaymentNetworkingModule module;

  private final Provider<PaymentUserProfileProvider> userProfileProvider;

  private final Provider<PaymentSDKProvider> sdkProvider;

  private final Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider;

  public PaymentNetworkingModule_ProvidePerformSaveCardPaymentUseCaseFactory(
      PaymentNetworkingModule module, Provider<PaymentUserProfileProvider> userProfileProvider,
      Provider<PaymentSDKProvider> sdkProvider,
      Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider) {
    this.module = module;
    this.userProfileProvider = userProfileProvider;
    this.sdkProvider = sdkProvider;
    this.retrievePaymentTokenUseCaseProvider = retrievePaymentTokenUseCaseProvider;
  }

  @Override
  public PerformSaveCardPaymentUseCase get() {
    // Arguments are evaluated left to right: profile, SDK, then token use case. Only the first two
    // are scoped in the component, so repeated gets share them but not the token use case.
    return providePerformSaveCardPaymentUseCase(module, userProfileProvider.get(), sdkProvider.get(), retrievePaymentTokenUseCaseProvider.get());
  }

  public static PaymentNetworkingModule_ProvidePerformSaveCardPaymentUseCaseFactory create(
      PaymentNetworkingModule module, Provider<PaymentUserProfileProvider> userProfileProvider,
      Provider<PaymentSDKProvider> sdkProvider,
      Provider<RetrievePaymentTokenUseCase> retrievePaymentTokenUseCaseProvider) {
    // Stores the references and fetches nothing. The component can therefore create this factory
    // while the rest of the graph is still being wired.
    return new PaymentNetworkingModule_ProvidePerformSaveCardPaymentUseCaseFactory(module, userProfileProvider, sdkProvider, retrievePaymentTokenUseCaseProvider);
  }

  public static PerformSaveCardPaymentUseCase providePerformSaveCardPaymentUseCase(
      PaymentNetworkingModule instance, PaymentUserProfileProvider userProfileProvider,
      PaymentSDKProvider sdkProvider,
      RetrievePaymentTokenUseCase retrievePaymentTokenUseCase) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // passing null on to the save-card flows.
    return Preconditions.checkNotNullFromProvides(instance.providePerformSaveCardPaymentUseCase(userProfileProvider, sdkProvider, retrievePaymentTokenUseCase));
  }
}
