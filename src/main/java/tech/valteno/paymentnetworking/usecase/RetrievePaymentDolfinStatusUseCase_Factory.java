package tech.valteno.paymentnetworking.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentService;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class RetrievePaymentDolfinStatusUseCase_Factory implements Factory<RetrievePaymentDolfinStatusUseCase> {
    private final Provider<PaymentService> paymentServiceProvider;

    // This is kept as a provider, so each get reads the binding's current value rather than a
    // value fixed at create.
    private final Provider<String> dolfinStoreKeyIdProvider;

    public RetrievePaymentDolfinStatusUseCase_Factory(
            Provider<PaymentService> paymentServiceProvider,
            Provider<String> dolfinStoreKeyIdProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.dolfinStoreKeyIdProvider = dolfinStoreKeyIdProvider;
    }

    @Override
    public RetrievePaymentDolfinStatusUseCase get() {
        // If the service provider throws, the key provider is never read and no use case is built.
        return newInstance(paymentServiceProvider.get(), dolfinStoreKeyIdProvider.get());
    }

    public static RetrievePaymentDolfinStatusUseCase_Factory create(
            Provider<PaymentService> paymentServiceProvider,
            Provider<String> dolfinStoreKeyIdProvider) {
        return new RetrievePaymentDolfinStatusUseCase_Factory(paymentServiceProvider, dolfinStoreKeyIdProvider);
    }

    public static RetrievePaymentDolfinStatusUseCase newInstance(PaymentService paymentService,
            String dolfinStoreKeyId) {
        return new RetrievePaymentDolfinStatusUseCase(paymentService, dolfinStoreKeyId);
    }
}
