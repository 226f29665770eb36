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
public final class PerformAndRetrieveStatusInstallmentPaymentUseCase_Factory implements Factory<PerformAndRetrieveStatusInstallmentPaymentUseCase> {
    // Each get resolves this through the graph, so the installment step is never fixed at create
    // time.
    private final Provider<PerformInstallmentPaymentUseCase> performInstallmentPaymentUseCaseProvider;

    private final Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider;

    private final Provider<PaymentSchedulersFacade> schedulersFacadeProvider;

    public PerformAndRetrieveStatusInstallmentPaymentUseCase_Factory(
            Provider<PerformInstallmentPaymentUseCase> performInstallmentPaymentUseCaseProvider,
            Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
            Provider<PaymentSchedulersFacade> schedulersFacadeProvider) {
        this.performInstallmentPaymentUseCaseProvider = performInstallmentPaymentUseCaseProvider;
        this.retrievePaymentStatusUseCaseProvider = retrievePaymentStatusUseCaseProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
    }

    @Override
    public PerformAndRetrieveStatusInstallmentPaymentUseCase get() {
        // All providers are read before construction, so if any of them throws, the exception
        // propagates and no combined use case is returned.
        return newInstance(performInstallmentPaymentUseCaseProvider.get(), retrievePaymentStatusUseCaseProvider.get(), schedulersFacadeProvider.get());
    }

    public static PerformAndRetrieveStatusInstallmentPaymentUseCase_Factory create(
            Provider<PerformInstallmentPaymentUseCase> performInstallmentPaymentUseCaseProvider,
            Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
            Provider<PaymentSchedulersFacade> schedulersFacadeProvider) {
        return new PerformAndRetrieveStatusInstallmentPaymentUseCase_Factory(performInstallmentPaymentUseCaseProvider, retrievePaymentStatusUseCaseProvider, schedulersFacadeProvider);
    }

    public static PerformAndRetrieveStatusInstallmentPaymentUseCase newInstance(
            PerformInstallmentPaymentUseCase performInstallmentPaymentUseCase,
            RetrievePaymentStatusUseCase retrievePaymentStatusUseCase,
            PaymentSchedulersFacade paymentSchedulersFacade) {
        return new PerformAndRetrieveStatusInstallmentPaymentUseCase(performInstallmentPaymentUseCase, retrievePaymentStatusUseCase, paymentSchedulersFacade);
    }
}
