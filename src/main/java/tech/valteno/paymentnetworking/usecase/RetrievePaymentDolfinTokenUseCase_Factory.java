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
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class RetrievePaymentDolfinTokenUseCase_Factory implements Factory<RetrievePaymentDolfinTokenUseCase> {
    private final Provider<PaymentService> paymentServiceProvider;

    private final Provider<PaymentUserProfileProvider> userProfileProvider;

    // This string provider is read on each get, so the key is taken from the graph when the use
    // case is built, not when the factory is created.
    private final Provider<String> dolfinStoreKeyIdProvider;

    public RetrievePaymentDolfinTokenUseCase_Factory(
            Provider<PaymentService> paymentServiceProvider,
            Provider<PaymentUserProfileProvider> userProfileProvider,
            Provider<String> dolfinStoreKeyIdProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.userProfileProvider = userProfileProvider;
        this.dolfinStoreKeyIdProvider = dolfinStoreKeyIdProvider;
    }

    @Override
    public RetrievePaymentDolfinTokenUseCase get() {
        // All three values are fetched before construction. If any provider throws, the exception
        // propagates and no use case is returned.
        return newInstance(paymentServiceProvider.get(), userProfileProvider.get(), dolfinStoreKeyIdProvider.get());
    }

    public static RetrievePaymentDolfinTokenUseCase_Factory create(
            Provider<PaymentService> paymentServiceProvider,
            Provider<PaymentUserProfileProvider> userProfileProvider,
            Provider<String> dolfinStoreKeyIdProvider) {
        return new RetrievePaymentDolfinTokenUseCase_Factory(paymentServiceProvider, userProfileProvider, dolfinStoreKeyIdProvider);
    }

    public static RetrievePaymentDolfinTokenUseCase newInstance(PaymentService paymentService,
            PaymentUserProfileProvider userProfileProvider, String dolfinStoreKeyId) {
        return new RetrievePaymentDolfinTokenUseCase(paymentService, userProfileProvider, dolfinStoreKeyId);
    }
}
