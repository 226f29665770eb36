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
@QualifierMetadata
@ScopeMetadata
public final class LoadOfflinePaymentInfoUseCase_Factory implements Factory<LoadOfflinePaymentInfoUseCase> {
    private final Provider<PaymentService> paymentServiceProvider;

    public LoadOfflinePaymentInfoUseCase_Factory(Provider<PaymentService> paymentServiceProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public LoadOfflinePaymentInfoUseCase get() {
        return newInstance(paymentServiceProvider.get());
    }

    public static LoadOfflinePaymentInfoUseCase_Factory create(
            Provider<PaymentService> paymentServiceProvider) {
        return new LoadOfflinePaymentInfoUseCase_Factory(paymentServiceProvider);
    }

    // Skips providers entirely, for callers that already hold a service.
    public static LoadOfflinePaymentInfoUseCase newInstance(PaymentService paymentService) {
        return new LoadOfflinePaymentInfoUseCase(paymentService);
    }
}
