package tech.valteno.paymentnetworking.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentService;

/**
 * The qualifier metadata records javax.inject.Named among the qualifiers on this class's
 * dependencies. The binding chosen for a qualified dependency must carry that name as well as the
 * right type.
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
public final class PerformOfflinePaymentUseCase_Factory implements Factory<PerformOfflinePaymentUseCase> {
    private final Provider<String> storeKeyProvider;

    private final Provider<PaymentService> paymentServiceProvider;

    public PerformOfflinePaymentUseCase_Factory(Provider<String> storeKeyProvider,
            Provider<PaymentService> paymentServiceProvider) {
        this.storeKeyProvider = storeKeyProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public PerformOfflinePaymentUseCase get() {
        // If either provider throws, the exception propagates and no use case is built.
        return newInstance(storeKeyProvider.get(), paymentServiceProvider.get());
    }

    public static PerformOfflinePaymentUseCase_Factory create(Provider<String> storeKeyProvider,
            Provider<PaymentService> paymentServiceProvider) {
        return new PerformOfflinePaymentUseCase_Factory(storeKeyProvider, paymentServiceProvider);
    }

    public static PerformOfflinePaymentUseCase newInstance(String storeKey,
            PaymentService paymentService) {
        return new PerformOfflinePaymentUseCase(storeKey, paymentService);
    }
}
