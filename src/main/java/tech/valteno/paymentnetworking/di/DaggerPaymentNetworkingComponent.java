/*
 * Assembles the payment networking object graph from ten caller-supplied values and sets seven
 * long-lived objects on a PaymentNetworking instance. factory() returns a Factory whose create
 * null-checks every argument and builds a PaymentNetworkingComponentImpl. That constructor runs
 * initialize, which wires each provider field from fields assigned before it, so no payment object
 * is built until the first get. inject then pulls the seven top-level objects and hands them to
 * PaymentNetworking_MembersInjector. Providers wrapped in DoubleCheck create their object once and
 * share it with every consumer in the same component; the others ask their factory again on each
 * get.
 */
package tech.valteno.paymentnetworking.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

import okhttp3.Interceptor;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import tech.valteno.paymentnetworking.PaymentNetworking;
import tech.valteno.paymentnetworking.PaymentNetworking_MembersInjector;
import tech.valteno.paymentnetworking.PaymentSchedulersFacade;
import tech.valteno.paymentnetworking.provider.AuthHeaderProvider_Factory;
import tech.valteno.paymentnetworking.provider.CardManagementProvider;
import tech.valteno.paymentnetworking.provider.CardManagementProvider_Factory;
import tech.valteno.paymentnetworking.provider.CardPaymentProvider;
import tech.valteno.paymentnetworking.provider.CardPaymentProvider_Factory;
import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider;
import tech.valteno.paymentnetworking.provider.DolfinPaymentProvider_Factory;
import tech.valteno.paymentnetworking.provider.InstallmentPaymentProvider;
import tech.valteno.paymentnetworking.provider.InstallmentPaymentProvider_Factory;
import tech.valteno.paymentnetworking.provider.OfflinePaymentProvider;
import tech.valteno.paymentnetworking.provider.OfflinePaymentProvider_Factory;
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider;
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider_Factory;
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider;
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider_Factory;
import tech.valteno.paymentnetworking.usecase.AddCustomerCardUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.Clear2C2PTrustedCertUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.LoadCustomerCardUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.LoadOfflinePaymentInfoUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.LookupPromotionByBINNoUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveSaveCardPaymentUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveSaveInstallmentPaymentUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveStatusCreditCardPaymentUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveStatusInstallmentPaymentUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.PerformOfflinePaymentUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.RemoveCustomerCardUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.RetrievePaymentDolfinStatusUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.RetrievePaymentDolfinTokenUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.RetrievePaymentStatusUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.RetrievePaymentTokenUseCase_Factory;
import tech.valteno.paymentnetworking.usecase.UpdateCustomerCardDefaultUseCase_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerPaymentNetworkingComponent {
  // Each call returns a new stateless Factory, and each create on it yields an independent
  // component with its own Retrofit, user profile, SDK and payment providers.
  public static PaymentNetworkingComponent.Factory factory() {
    return new Factory();
  }

  // Holds no state. Its create method is the only place in this file that constructs a component.
  private static final class Factory implements PaymentNetworkingComponent.Factory {
    @Override
    public PaymentNetworkingComponent create(String apiKey, String clientSecret, String clientId,
        String paymentSaleURL, String paymentTokenKey, String dolfinKey, Moshi moshi,
        List<? extends Interceptor> interceptors, PaymentSchedulersFacade paymentSchedulersFacade,
        RxJava3CallAdapterFactory rxJava3CallAdapterFactory) {
      // Every argument must be non-null, including the interceptor list, though an empty list
      // passes. Preconditions.checkNotNull throws NullPointerException at the first null, before
      // any provider is wired.
      Preconditions.checkNotNull(apiKey);
      Preconditions.checkNotNull(clientSecret);
      Preconditions.checkNotNull(clientId);
      Preconditions.checkNotNull(paymentSaleURL);
      Preconditions.checkNotNull(paymentTokenKey);
      Preconditions.checkNotNull(dolfinKey);
      Preconditions.checkNotNull(moshi);
      Preconditions.checkNotNull(interceptors);
      Preconditions.checkNotNull(paymentSchedulersFacade);
      Preconditions.checkNotNull(rxJava3CallAdapterFactory);
      // Arguments are positional: paymentSaleURL lands in paymentBaseUrlParam and paymentTokenKey
      // in tokenKeyParam, so any change to the parameter order must match the constructor. One new
      // PaymentNetworkingModule is made per component and shared by every module-backed factory
      // inside it.
      return new PaymentNetworkingComponentImpl(new PaymentNetworkingModule(), apiKey, clientSecret, clientId, paymentSaleURL, paymentTokenKey, dolfinKey, moshi, interceptors, paymentSchedulersFacade, rxJava3CallAdapterFactory);
    }
  }

  // Keeps one provider per binding in raw Provider fields. That is why injectPaymentNetworking
  // must cast each get() result to its concrete type.
  private static final class PaymentNetworkingComponentImpl implements PaymentNetworkingComponent {
    private final PaymentNetworkingComponentImpl paymentNetworkingComponentImpl = this;

    /**
     * Returns the URL passed as paymentSaleURL. It is read by the add-card, remove-card, token,
     * status and offline-payment use cases.
     */
    private Provider paymentBaseUrlProvider;

    private Provider apiKeyProvider;

    private Provider moshiProvider;

    private Provider clientIdProvider;

    private Provider clientSecretProvider;

    private Provider authHeaderProvider;

    private Provider interceptorsProvider;

    private Provider callAdapterFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so the module builds one Retrofit lazily on first request and every
     * PaymentService lookup in this component reuses it.
     */
    private Provider retrofitProvider;

    /**
     * Not cached: each get asks the module for a PaymentService built from the shared Retrofit.
     */
    private Provider providePaymentServiceProvider;

    /**
     * Scoped, like sdkProvider, so every use case and the injected PaymentNetworking receive the
     * same instance.
     */
    private Provider userProfileProvider;

    private Provider sdkProvider;

    private Provider addCustomerCardUseCaseProvider;

    private Provider loadCustomerCardUseCaseProvider;

    private Provider updateCustomerCardDefaultUseCaseProvider;

    private Provider removeCustomerCardUseCaseProvider;

    private Provider cardManagementProvider;

    private Provider tokenKeyProvider;

    private Provider retrievePaymentTokenUseCaseProvider;

    /**
     * Module-backed and unscoped. It feeds both the combined credit-card status flow and
     * CardPaymentProvider.
     */
    private Provider performCreditCardPaymentUseCase;

    private Provider retrievePaymentStatusUseCaseProvider;

    /**
     * Returns the caller's PaymentSchedulersFacade as given. Only the four perform-and-retrieve
     * use cases receive it.
     */
    private Provider paymentSchedulersFacadeProvider;

    private Provider performAndRetrieveStatusCreditCardPaymentUseCaseProvider;

    private Provider lookupPromotionByBINNoUseCaseProvider;

    private Provider providePerformSaveCardPaymentUseCaseProvider;

    private Provider performAndRetrieveSaveCardPaymentUseCaseProvider;

    private Provider cardPaymentProvider;

    private Provider providePerformInstallmentPaymentUseCaseProvider;

    private Provider performAndRetrieveStatusInstallmentPaymentUseCaseProvider;

    private Provider providePerformSaveInstallmentPaymentUseCaseProvider;

    private Provider performAndRetrieveSaveInstallmentPaymentUseCaseProvider;

    private Provider installmentPaymentProvider;

    private Provider performOfflinePaymentUseCaseProvider;

    private Provider loadOfflinePaymentInfoUseCaseProvider;

    private Provider offlinePaymentProvider;

    private Provider dolfinKeyProvider;

    private Provider retrievePaymentDolfinTokenUseCaseProvider;

    private Provider retrievePaymentDolfinStatusUseCaseProvider;

    private Provider dolfinPaymentProvider;

    private PaymentNetworkingComponentImpl(PaymentNetworkingModule paymentNetworkingModuleParam,
        String apiKeyParam, String clientSecretParam, String clientIdParam,
        String paymentBaseUrlParam, String tokenKeyParam, String dolfinKeyParam,
        Moshi moshiParam, List<? extends Interceptor> interceptorsParam,
        PaymentSchedulersFacade paymentSchedulersFacadeParam,
        RxJava3CallAdapterFactory callAdapterFactoryParam) {

      // Construction does nothing beyond wiring providers. Real instances appear only when inject
      // calls get.
      initialize(paymentNetworkingModuleParam, apiKeyParam, clientSecretParam, clientIdParam, paymentBaseUrlParam, tokenKeyParam, dolfinKeyParam, moshiParam, interceptorsParam, paymentSchedulersFacadeParam, callAdapterFactoryParam);

    }

    /**
     * Assignment order is a rule here. Each create call captures the provider references passed to
     * it at that moment, so a field used before its own assignment would be captured as null and
     * fail only later, at get time. For example, retrofitProvider needs authHeaderProvider, which
     * needs clientIdProvider and clientSecretProvider, so those three must already be set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentNetworkingModule paymentNetworkingModuleParam,
        final String apiKeyParam, final String clientSecretParam, final String clientIdParam,
        final String paymentBaseUrlParam, final String tokenKeyParam, final String dolfinKeyParam,
        final Moshi moshiParam, final List<? extends Interceptor> interceptorsParam,
        final PaymentSchedulersFacade paymentSchedulersFacadeParam,
        final RxJava3CallAdapterFactory callAdapterFactoryParam) {
      this.paymentBaseUrlProvider = InstanceFactory.create(paymentBaseUrlParam);
      this.apiKeyProvider = InstanceFactory.create(apiKeyParam);
      this.moshiProvider = InstanceFactory.create(moshiParam);
      this.clientIdProvider = InstanceFactory.create(clientIdParam);
      this.clientSecretProvider = InstanceFactory.create(clientSecretParam);
      // Derives the auth header from the client id and secret. In this component only the Retrofit
      // factory consumes it.
      this.authHeaderProvider = AuthHeaderProvider_Factory.create(clientIdProvider, clientSecretProvider);
      this.interceptorsProvider = InstanceFactory.create(interceptorsParam);
      this.callAdapterFactoryProvider = InstanceFactory.create(callAdapterFactoryParam);
      // The module's Retrofit method receives the api key, Moshi, auth header, interceptors and
      // call adapter factory. DoubleCheck turns its result into one instance per component.
      this.retrofitProvider = DoubleCheck.provider(PaymentNetworkingModule_ProvideRetrofitFactory.create(paymentNetworkingModuleParam, apiKeyProvider, moshiProvider, authHeaderProvider, interceptorsProvider, callAdapterFactoryProvider));
      this.providePaymentServiceProvider = PaymentNetworkingModule_ProvidePaymentServiceFactory.create(paymentNetworkingModuleParam, retrofitProvider);
      // Because both are scoped, any state held by the user profile or SDK provider is the same
      // object that every use case below and PaymentNetworking see.
      this.userProfileProvider = DoubleCheck.provider(PaymentUserProfileProvider_Factory.create());
      this.sdkProvider = DoubleCheck.provider(PaymentSDKProvider_Factory.create());
      this.addCustomerCardUseCaseProvider = AddCustomerCardUseCase_Factory.create(paymentBaseUrlProvider, providePaymentServiceProvider, userProfileProvider, sdkProvider);
      this.loadCustomerCardUseCaseProvider = LoadCustomerCardUseCase_Factory.create(providePaymentServiceProvider, userProfileProvider);
      this.updateCustomerCardDefaultUseCaseProvider = UpdateCustomerCardDefaultUseCase_Factory.create(providePaymentServiceProvider, userProfileProvider);
      this.removeCustomerCardUseCaseProvider = RemoveCustomerCardUseCase_Factory.create(paymentBaseUrlProvider, providePaymentServiceProvider, userProfileProvider);
      // CardManagementProvider is cached. It is given the four unscoped card use-case providers,
      // not instances.
      this.cardManagementProvider = DoubleCheck.provider(CardManagementProvider_Factory.create(addCustomerCardUseCaseProvider, loadCustomerCardUseCaseProvider, updateCustomerCardDefaultUseCaseProvider, removeCustomerCardUseCaseProvider));
      this.tokenKeyProvider = InstanceFactory.create(tokenKeyParam);
      // Token retrieval combines PaymentService with the sale URL and token key. All four
      // module-backed perform use cases receive this same provider.
      this.retrievePaymentTokenUseCaseProvider = RetrievePaymentTokenUseCase_Factory.create(providePaymentServiceProvider, paymentBaseUrlProvider, tokenKeyProvider);
      this.performCreditCardPaymentUseCase = PaymentNetworkingModule_ProvidePerformCreditCardPaymentUseCaseFactory.create(paymentNetworkingModuleParam, userProfileProvider, sdkProvider, retrievePaymentTokenUseCaseProvider);
      // The certificate-clearing use case factory is created inline without a field.
      // CardPaymentProvider gets a separate one, so the two do not share a provider object.
      this.retrievePaymentStatusUseCaseProvider = RetrievePaymentStatusUseCase_Factory.create(providePaymentServiceProvider, Clear2C2PTrustedCertUseCase_Factory.create(), paymentBaseUrlProvider, tokenKeyProvider);
      this.paymentSchedulersFacadeProvider = InstanceFactory.create(paymentSchedulersFacadeParam);
      // Each combined flow pairs a perform step with the shared status retrieval and the caller's
      // schedulers. The same pattern repeats for save card, installment and save installment.
      this.performAndRetrieveStatusCreditCardPaymentUseCaseProvider = PerformAndRetrieveStatusCreditCardPaymentUseCase_Factory.create(performCreditCardPaymentUseCase, retrievePaymentStatusUseCaseProvider, paymentSchedulersFacadeProvider);
      this.lookupPromotionByBINNoUseCaseProvider = LookupPromotionByBINNoUseCase_Factory.create(providePaymentServiceProvider);
      this.providePerformSaveCardPaymentUseCaseProvider = PaymentNetworkingModule_ProvidePerformSaveCardPaymentUseCaseFactory.create(paymentNetworkingModuleParam, userProfileProvider, sdkProvider, retrievePaymentTokenUseCaseProvider);
      this.performAndRetrieveSaveCardPaymentUseCaseProvider = PerformAndRetrieveSaveCardPaymentUseCase_Factory.create(providePerformSaveCardPaymentUseCaseProvider, retrievePaymentStatusUseCaseProvider, paymentSchedulersFacadeProvider);
      // CardPaymentProvider receives both the plain perform and save-card providers and their
      // combined status flows, plus status retrieval and its own certificate-clearing factory.
      this.cardPaymentProvider = DoubleCheck.provider(CardPaymentProvider_Factory.create(performCreditCardPaymentUseCase, performAndRetrieveStatusCreditCardPaymentUseCaseProvider, lookupPromotionByBINNoUseCaseProvider, providePerformSaveCardPaymentUseCaseProvider, performAndRetrieveSaveCardPaymentUseCaseProvider, retrievePaymentStatusUseCaseProvider, Clear2C2PTrustedCertUseCase_Factory.create()));
      this.providePerformInstallmentPaymentUseCaseProvider = PaymentNetworkingModule_ProvidePerformInstallmentPaymentUseCaseFactory.create(paymentNetworkingModuleParam, userProfileProvider, sdkProvider, retrievePaymentTokenUseCaseProvider);
      this.performAndRetrieveStatusInstallmentPaymentUseCaseProvider = PerformAndRetrieveStatusInstallmentPaymentUseCase_Factory.create(providePerformInstallmentPaymentUseCaseProvider, retrievePaymentStatusUseCaseProvider, paymentSchedulersFacadeProvider);
      this.providePerformSaveInstallmentPaymentUseCaseProvider = PaymentNetworkingModule_ProvidePerformSaveInstallmentPaymentUseCaseFactory.create(paymentNetworkingModuleParam, userProfileProvider, sdkProvider, retrievePaymentTokenUseCaseProvider);
      this.performAndRetrieveSaveInstallmentPaymentUseCaseProvider = PerformAndRetrieveSaveInstallmentPaymentUseCase_Factory.create(providePerformSaveInstallmentPaymentUseCaseProvider, retrievePaymentStatusUseCaseProvider, paymentSchedulersFacadeProvider);
      // InstallmentPaymentProvider gets the plain installment perform step and both combined
      // installment flows, but not the save-installment perform step on its own.
      this.installmentPaymentProvider = DoubleCheck.provider(InstallmentPaymentProvider_Factory.create(providePerformInstallmentPaymentUseCaseProvider, performAndRetrieveStatusInstallmentPaymentUseCaseProvider, performAndRetrieveSaveInstallmentPaymentUseCaseProvider));
      this.performOfflinePaymentUseCaseProvider = PerformOfflinePaymentUseCase_Factory.create(paymentBaseUrlProvider, providePaymentServiceProvider);
      this.loadOfflinePaymentInfoUseCaseProvider = LoadOfflinePaymentInfoUseCase_Factory.create(providePaymentServiceProvider);
      // The offline path depends only on the sale URL and PaymentService. It takes no token key,
      // user profile or SDK provider.
      this.offlinePaymentProvider = DoubleCheck.provider(OfflinePaymentProvider_Factory.create(performOfflinePaymentUseCaseProvider, loadOfflinePaymentInfoUseCaseProvider));
      this.dolfinKeyProvider = InstanceFactory.create(dolfinKeyParam);
      // Token retrieval here needs the user profile and dolfinKey, while status retrieval needs
      // only the key. Neither reads the sale URL or the payment token key.
      this.retrievePaymentDolfinTokenUseCaseProvider = RetrievePaymentDolfinTokenUseCase_Factory.create(providePaymentServiceProvider, userProfileProvider, dolfinKeyProvider);
      this.retrievePaymentDolfinStatusUseCaseProvider = RetrievePaymentDolfinStatusUseCase_Factory.create(providePaymentServiceProvider, dolfinKeyProvider);
      this.dolfinPaymentProvider = DoubleCheck.provider(DolfinPaymentProvider_Factory.create(retrievePaymentDolfinTokenUseCaseProvider, retrievePaymentDolfinStatusUseCaseProvider));
    }

    @Override
    public void inject(PaymentNetworking paymentNetworking) {
      // Every provider read during injection is DoubleCheck-scoped. Injecting twice, or into two
      // PaymentNetworking objects from one component, therefore sets the same seven instances.
      injectPaymentNetworking(paymentNetworking);
    }

    private PaymentNetworking injectPaymentNetworking(PaymentNetworking instance) {
      // The first get on each scoped provider builds its object through its factory, and later
      // calls return the cached one. The casts are required because the fields are raw Provider
      // types.
      PaymentNetworking_MembersInjector.injectCardManagementProvider(instance, (CardManagementProvider) cardManagementProvider.get());
      PaymentNetworking_MembersInjector.injectCardPaymentProvider(instance, (CardPaymentProvider) cardPaymentProvider.get());
      PaymentNetworking_MembersInjector.injectInstallmentPaymentProvider(instance, (InstallmentPaymentProvider) installmentPaymentProvider.get());
      PaymentNetworking_MembersInjector.injectOfflinePaymentProvider(instance, (OfflinePaymentProvider) offlinePaymentProvider.get());
      // These are the same user profile and SDK instances that were given to every use case, so
      // PaymentNetworking shares them rather than getting copies.
      PaymentNetworking_MembersInjector.injectPaymentUserProfileProvider(instance, (PaymentUserProfileProvider) userProfileProvider.get());
      PaymentNetworking_MembersInjector.injectPaymentSDKProvider(instance, (PaymentSDKProvider) sdkProvider.get());
      PaymentNetworking_MembersInjector.injectDolfinPaymentProvider(instance, (DolfinPaymentProvider) dolfinPaymentProvider.get());
      // Returns the argument itself; inject ignores the return value.
      return instance;
    }
  }
}
