package tech.valteno.paymentnetworking.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tech.valteno.paymentnetworking.PaymentSchedulersFacade;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
@QualifierMetadata
@ScopeMetadata
public final class PerformAndRetrieveSaveCardPaymentUseCase_Factory implements Factory<PerformAndRetrieveSaveCardPaymentUseCase> {
    // This is a provider rather than a built use case, so the perform step is obtained from the
    // graph each time get runs, not once at create.
    private final Provider<PerformSaveCardPaymentUseCase> performSaveCardPaymentUseCaseProvider;

    private final Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider;

    private final Provider<PaymentSchedulersFacade> schedulersFacadeProvider;

    public PerformAndRetrieveSaveCardPaymentUseCase_Factory(
            Provider<PerformSaveCardPaymentUseCase> performSaveCardPaymentUseCaseProvider,
            Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
            Provider<PaymentSchedulersFacade> schedulersFacadeProvider) {
        this.performSaveCardPaymentUseCaseProvider = performSaveCardPaymentUseCaseProvider;
        this.retrievePaymentStatusUseCaseProvider = retrievePaymentStatusUseCaseProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
    }

    @Override
    public PerformAndRetrieveSaveCardPaymentUseCase get() {
        // All three reads finish before the constructor runs. An exception from any provider
        // propagates and no combined use case is returned.
        return newInstance(performSaveCardPaymentUseCaseProvider.get(), retrievePaymentStatusUseCaseProvider.get(), schedulersFacadeProvider.get());
    }

    public static PerformAndRetrieveSaveCardPaymentUseCase_Factory create(
            Provider<PerformSaveCardPaymentUseCase> performSaveCardPaymentUseCaseProvider,
            Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
            Provider<PaymentSchedulersFacade> schedulersFacadeProvider) {
        return new PerformAndRetrieveSaveCardPaymentUseCase_Factory(performSaveCardPaymentUseCaseProvider, retrievePaymentStatusUseCaseProvider, schedulersFacadeProvider);
    }

    public static PerformAndRetrieveSaveCardPaymentUseCase newInstance(
            PerformSaveCardPaymentUseCase performSaveCardPaymentUseCase,
            RetrievePaymentStatusUseCase retrievePaymentStatusUseCase,
            PaymentSchedulersFacade schedulersFacade) {
        return new PerformAndRetrieveSaveCardPaymentUseCase(performSaveCardPaymentUseCase, retrievePaymentStatusUseCase, schedulersFacade);
    }
}
