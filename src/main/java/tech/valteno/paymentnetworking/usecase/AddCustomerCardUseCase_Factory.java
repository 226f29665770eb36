/*
 * Builds AddCustomerCardUseCase objects from four providers: a store-key string, the payment
 * service, the user-profile provider and the SDK provider. The injection graph calls create once
 * to wrap the providers, then calls get whenever the use case is needed. get reads each provider
 * and passes the values to newInstance, which calls the constructor. Every get makes a new use
 * case, so the only sharing comes from whatever scoping the providers themselves apply.
 */
package tech.valteno.paymentnetworking.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentService;
import tech.valteno.paymentnetworking.provider.PaymentSDKProvider;
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider;

/**
 * The qualifier metadata lists javax.inject.Named for this class's dependencies, so a qualified
 * binding that feeds it must match by name as well as by type.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class AddCustomerCardUseCase_Factory implements Factory<AddCustomerCardUseCase> {
    private final Provider<String> storeKeyProvider;

    private final Provider<PaymentService> paymentServiceProvider;

    private final Provider<PaymentUserProfileProvider> userProfileProvider;

    private final Provider<PaymentSDKProvider> sdkProvider;

    public AddCustomerCardUseCase_Factory(Provider<String> storeKeyProvider,
            Provider<PaymentService> paymentServiceProvider,
            Provider<PaymentUserProfileProvider> userProfileProvider,
            Provider<PaymentSDKProvider> sdkProvider) {
        this.storeKeyProvider = storeKeyProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.userProfileProvider = userProfileProvider;
        this.sdkProvider = sdkProvider;
    }

    @Override
    public AddCustomerCardUseCase get() {
        // Providers are read in constructor order: key, service, profile, SDK. If any provider
        // throws, the exception propagates and no use case is built.
        return newInstance(storeKeyProvider.get(), paymentServiceProvider.get(), userProfileProvider.get(), sdkProvider.get());
    }

    public static AddCustomerCardUseCase_Factory create(Provider<String> storeKeyProvider,
            Provider<PaymentService> paymentServiceProvider,
            Provider<PaymentUserProfileProvider> userProfileProvider,
            Provider<PaymentSDKProvider> sdkProvider) {
        return new AddCustomerCardUseCase_Factory(storeKeyProvider, paymentServiceProvider, userProfileProvider, sdkProvider);
    }

    public static AddCustomerCardUseCase newInstance(String storeKey,
            PaymentService paymentService, PaymentUserProfileProvider userProfileProvider,
            PaymentSDKProvider sdkProvider) {
        return new AddCustomerCardUseCase(storeKey, paymentService, userProfileProvider, sdkProvider);
    }
}
