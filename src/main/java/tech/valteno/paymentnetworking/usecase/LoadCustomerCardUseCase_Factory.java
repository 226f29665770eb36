package tech.valteno.paymentnetworking.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentService;
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
@QualifierMetadata
@ScopeMetadata
public final class LoadCustomerCardUseCase_Factory implements Factory<LoadCustomerCardUseCase> {
    private final Provider<PaymentService> paymentServiceProvider;

    private final Provider<PaymentUserProfileProvider> userProfileProvider;

    public LoadCustomerCardUseCase_Factory(Provider<PaymentService> paymentServiceProvider,
            Provider<PaymentUserProfileProvider> userProfileProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public LoadCustomerCardUseCase get() {
        // The service is read before the profile. If the service provider throws, the profile
        // provider is never asked and the exception reaches the caller.
        return newInstance(paymentServiceProvider.get(), userProfileProvider.get());
    }

    public static LoadCustomerCardUseCase_Factory create(Provider<PaymentService> paymentServiceProvider,
            Provider<PaymentUserProfileProvider> userProfileProvider) {
        return new LoadCustomerCardUseCase_Factory(paymentServiceProvider, userProfileProvider);
    }

    public static LoadCustomerCardUseCase newInstance(PaymentService paymentService,
            PaymentUserProfileProvider userProfileProvider) {
        return new LoadCustomerCardUseCase(paymentService, userProfileProvider);
    }
}
