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
public final class RetrievePaymentStatusUseCase_Factory implements Factory<RetrievePaymentStatusUseCase> {
    private final Provider<PaymentService> paymentServiceProvider;

    // This is read on each get. If it is backed by the shared Clear2C2PTrustedCertUseCase_Factory,
    // whose get always constructs anew, then each status use case receives its own cert use case.
    private final Provider<Clear2C2PTrustedCertUseCase> clear2C2PTrustedCertUseCaseProvider;

    private final Provider<String> creditCardStoreKeyIdProvider;

    private final Provider<String> installmentStoreKeyIdProvider;

    public RetrievePaymentStatusUseCase_Factory(Provider<PaymentService> paymentServiceProvider,
            Provider<Clear2C2PTrustedCertUseCase> clear2C2PTrustedCertUseCaseProvider,
            Provider<String> creditCardStoreKeyIdProvider,
            Provider<String> installmentStoreKeyIdProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
        this.clear2C2PTrustedCertUseCaseProvider = clear2C2PTrustedCertUseCaseProvider;
        this.creditCardStoreKeyIdProvider = creditCardStoreKeyIdProvider;
        this.installmentStoreKeyIdProvider = installmentStoreKeyIdProvider;
    }

    @Override
    public RetrievePaymentStatusUseCase get() {
        // The order is service, cert use case, credit-card key, then installment key. The last two
        // must line up with the constructor's String parameters.
        return newInstance(paymentServiceProvider.get(), clear2C2PTrustedCertUseCaseProvider.get(), creditCardStoreKeyIdProvider.get(), installmentStoreKeyIdProvider.get());
    }

    public static RetrievePaymentStatusUseCase_Factory create(
            Provider<PaymentService> paymentServiceProvider,
            Provider<Clear2C2PTrustedCertUseCase> clear2C2PTrustedCertUseCaseProvider,
            Provider<String> creditCardStoreKeyIdProvider,
            Provider<String> installmentStoreKeyIdProvider) {
        return new RetrievePaymentStatusUseCase_Factory(paymentServiceProvider, clear2C2PTrustedCertUseCaseProvider, creditCardStoreKeyIdProvider, installmentStoreKeyIdProvider);
    }

    public static RetrievePaymentStatusUseCase newInstance(PaymentService paymentService,
            Clear2C2PTrustedCertUseCase clear2C2PTrustedCertUseCase,
            String creditCardStoreKeyId, String installmentStoreKeyId) {
        return new RetrievePaymentStatusUseCase(paymentService, clear2C2PTrustedCertUseCase, creditCardStoreKeyId, installmentStoreKeyId);
    }
}
