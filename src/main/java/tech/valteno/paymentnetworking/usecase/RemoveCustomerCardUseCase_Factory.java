package tech.valteno.paymentnetworking.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentService;
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider;

/**
 * javax.inject.Named appears among the qualifiers of this class's dependencies, so a qualified
 * dependency is matched by both name and type.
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
public final class RemoveCustomerCardUseCase_Factory implements Factory<RemoveCustomerCardUseCase> {
    private final Provider<String> storeKeyIdProvider;

    private final Provider<PaymentService> paymentServiceProvider;

    private final Provider<PaymentUserProfileProvider> userProfileProvider;

    public RemoveCustomerCardUseCase_Factory(Provider<String> storeKeyIdProvider,
            Provider<PaymentService> paymentServiceProvider,
            Provider<PaymentUserProfileProvider> userProfileProvider) {
        this.storeKeyIdProvider = storeKeyIdProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public RemoveCustomerCardUseCase get() {
        // If any provider throws, the exception propagates and no use case is built.
        return newInstance(storeKeyIdProvider.get(), paymentServiceProvider.get(), userProfileProvider.get());
    }

    public static RemoveCustomerCardUseCase_Factory create(Provider<String> storeKeyIdProvider,
            Provider<PaymentService> paymentServiceProvider,
            Provider<PaymentUserProfileProvider> userProfileProvider) {
        return new RemoveCustomerCardUseCase_Factory(storeKeyIdProvider, paymentServiceProvider, userProfileProvider);
    }

    public static RemoveCustomerCardUseCase newInstance(String storeKeyId,
            PaymentService paymentService, PaymentUserProfileProvider userProfileProvider) {
        return new RemoveCustomerCardUseCase(storeKeyId, paymentService, userProfileProvider);
    }
}
