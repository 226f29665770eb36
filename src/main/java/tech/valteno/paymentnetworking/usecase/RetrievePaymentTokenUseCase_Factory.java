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
public final class RetrievePaymentTokenUseCase_Factory implements Factory<RetrievePaymentTokenUseCase> {
    private final Provider<PaymentService> paymentServiceProvider;

    private final Provider<String> creditCardStoreKeyIdProvider;

    // This is the second String dependency. Its position after the credit-card key is the only
    // thing that keeps the two apart.
    private final Provider<String> installmentStoreKeyIdProvider;

    public RetrievePaymentTokenUseCase_Factory(Provider<PaymentService> paymentServiceProvider,
            Provider<String> creditCardStoreKeyIdProvider,
            Provider<String> installmentStoreKeyIdProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.creditCardStoreKeyIdProvider = creditCardStoreKeyIdProvider;
        this.installmentStoreKeyIdProvider = installmentStoreKeyIdProvider;
    }

    @Override
    public RetrievePaymentTokenUseCase get() {
        // Reads happen before construction. If any provider throws, the exception propagates and
        // no use case is built.
        return newInstance(paymentServiceProvider.get(), creditCardStoreKeyIdProvider.get(), installmentStoreKeyIdProvider.get());
    }

    public static RetrievePaymentTokenUseCase_Factory create(
            Provider<PaymentService> paymentServiceProvider,
            Provider<String> creditCardStoreKeyIdProvider,
            Provider<String> installmentStoreKeyIdProvider) {
        return new RetrievePaymentTokenUseCase_Factory(paymentServiceProvider, creditCardStoreKeyIdProvider, installmentStoreKeyIdProvider);
    }

    public static RetrievePaymentTokenUseCase newInstance(PaymentService paymentService,
            String creditCardStoreKeyId, String installmentStoreKeyId) {
        return new RetrievePaymentTokenUseCase(paymentService, creditCardStoreKeyId, installmentStoreKeyId);
    }
}
