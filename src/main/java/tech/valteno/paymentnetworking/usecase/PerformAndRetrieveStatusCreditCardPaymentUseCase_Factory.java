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
public final class PerformAndRetrieveStatusCreditCardPaymentUseCase_Factory implements Factory<PerformAndRetrieveStatusCreditCardPaymentUseCase> {
    // This is a provider rather than an instance, so each get obtains the credit-card perform step
    // through the graph at call time.
    private final Provider<PerformCreditCardPaymentUseCase> performCreditCardPaymentUseCaseProvider;

    private final Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider;

    private final Provider<PaymentSchedulersFacade> schedulersFacadeProvider;

    public PerformAndRetrieveStatusCreditCardPaymentUseCase_Factory(
            Provider<PerformCreditCardPaymentUseCase> performCreditCardPaymentUseCaseProvider,
            Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
            Provider<PaymentSchedulersFacade> schedulersFacadeProvider) {
        this.performCreditCardPaymentUseCaseProvider = performCreditCardPaymentUseCaseProvider;
        this.retrievePaymentStatusUseCaseProvider = retrievePaymentStatusUseCaseProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
    }

    @Override
    public PerformAndRetrieveStatusCreditCardPaymentUseCase get() {
        // The three values are collected first. A failure in any provider aborts get before the
        // constructor is reached.
        return newInstance(performCreditCardPaymentUseCaseProvider.get(), retrievePaymentStatusUseCaseProvider.get(), schedulersFacadeProvider.get());
    }

    public static PerformAndRetrieveStatusCreditCardPaymentUseCase_Factory create(
            Provider<PerformCreditCardPaymentUseCase> performCreditCardPaymentUseCaseProvider,
            Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
            Provider<PaymentSchedulersFacade> schedulersFacadeProvider) {
        return new PerformAndRetrieveStatusCreditCardPaymentUseCase_Factory(performCreditCardPaymentUseCaseProvider, retrievePaymentStatusUseCaseProvider, schedulersFacadeProvider);
    }

    public static PerformAndRetrieveStatusCreditCardPaymentUseCase newInstance(
            PerformCreditCardPaymentUseCase performCreditCardPaymentUseCase,
            RetrievePaymentStatusUseCase retrievePaymentStatusUseCase,
            PaymentSchedulersFacade paymentSchedulersFacade) {
        return new PerformAndRetrieveStatusCreditCardPaymentUseCase(performCreditCardPaymentUseCase, retrievePaymentStatusUseCase, paymentSchedulersFacade);
    }
}
