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
public final class PerformAndRetrieveSaveInstallmentPaymentUseCase_Factory implements Factory<PerformAndRetrieveSaveInstallmentPaymentUseCase> {
    // This is held as a provider, so each get takes whatever instance the graph supplies at that
    // moment instead of one fixed at create.
    private final Provider<PerformSaveInstallmentPaymentUseCase> performSaveInstallmentPaymentUseCaseProvider;

    private final Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider;

    private final Provider<PaymentSchedulersFacade> schedulersFacadeProvider;

    public PerformAndRetrieveSaveInstallmentPaymentUseCase_Factory(
            Provider<PerformSaveInstallmentPaymentUseCase> performSaveInstallmentPaymentUseCaseProvider,
            Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
            Provider<PaymentSchedulersFacade> schedulersFacadeProvider) {
        this.performSaveInstallmentPaymentUseCaseProvider = performSaveInstallmentPaymentUseCaseProvider;
        this.retrievePaymentStatusUseCaseProvider = retrievePaymentStatusUseCaseProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
    }

    @Override
    public PerformAndRetrieveSaveInstallmentPaymentUseCase get() {
        // If any of the three providers throws, the exception leaves get and no use case is
        // constructed.
        return newInstance(performSaveInstallmentPaymentUseCaseProvider.get(), retrievePaymentStatusUseCaseProvider.get(), schedulersFacadeProvider.get());
    }

    public static PerformAndRetrieveSaveInstallmentPaymentUseCase_Factory create(
            Provider<PerformSaveInstallmentPaymentUseCase> performSaveInstallmentPaymentUseCaseProvider,
            Provider<RetrievePaymentStatusUseCase> retrievePaymentStatusUseCaseProvider,
            Provider<PaymentSchedulersFacade> schedulersFacadeProvider) {
        return new PerformAndRetrieveSaveInstallmentPaymentUseCase_Factory(performSaveInstallmentPaymentUseCaseProvider, retrievePaymentStatusUseCaseProvider, schedulersFacadeProvider);
    }

    public static PerformAndRetrieveSaveInstallmentPaymentUseCase newInstance(
            PerformSaveInstallmentPaymentUseCase performSaveInstallmentPaymentUseCase,
            RetrievePaymentStatusUseCase retrievePaymentStatusUseCase,
            PaymentSchedulersFacade schedulersFacade) {
        return new PerformAndRetrieveSaveInstallmentPaymentUseCase(performSaveInstallmentPaymentUseCase, retrievePaymentStatusUseCase, schedulersFacade);
    }
}
