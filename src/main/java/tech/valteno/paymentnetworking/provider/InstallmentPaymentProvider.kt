/*
 * Groups the three installment payment use cases into one injected singleton.
 */
package tech.valteno.paymentnetworking.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveSaveInstallmentPaymentUseCase
import tech.valteno.paymentnetworking.usecase.PerformAndRetrieveStatusInstallmentPaymentUseCase
import tech.valteno.paymentnetworking.usecase.PerformInstallmentPaymentUseCase

/**
 * Holds plain payment, payment with status retrieval, and saved-installment payment as read-only
 * properties, with no behavior of its own.
 */
@Singleton
class InstallmentPaymentProvider @Inject constructor(
    val performInstallmentPaymentUseCase: PerformInstallmentPaymentUseCase,
    val performAndRetrieveStatusInstallmentPaymentUseCase: PerformAndRetrieveStatusInstallmentPaymentUseCase,
    val performAndRetrieveSaveInstallmentPaymentUseCase: PerformAndRetrieveSaveInstallmentPaymentUseCase
)
