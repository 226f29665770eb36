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
public final class LookupPromotionByBINNoUseCase_Factory implements Factory<LookupPromotionByBINNoUseCase> {
    private final Provider<PaymentService> paymentServiceProvider;

    public LookupPromotionByBINNoUseCase_Factory(Provider<PaymentService> paymentServiceProvider) {
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public LookupPromotionByBINNoUseCase get() {
        return newInstance(paymentServiceProvider.get());
    }

    public static LookupPromotionByBINNoUseCase_Factory create(
            Provider<PaymentService> paymentServiceProvider) {
        return new LookupPromotionByBINNoUseCase_Factory(paymentServiceProvider);
    }

    // Direct construction path for callers holding a resolved service.
    public static LookupPromotionByBINNoUseCase newInstance(PaymentService paymentService) {
        return new LookupPromotionByBINNoUseCase(paymentService);
    }
}
