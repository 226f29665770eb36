/*
 * Follows the same two-step flow as the credit card variant, but for installment payments. The
 * installment use case runs first and its result is moved to the io scheduler. Only a
 * PaymentProcess result leads to a status lookup with PaymentStoreType.INSTALLMENT, which maps it
 * to PaymentSuccess or Failed. Results of any other kind are re-emitted as they are.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.PaymentSchedulersFacade
import tech.valteno.paymentnetworking.model.PaymentCreditCardInfo
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult
import tech.valteno.paymentnetworking.model.PaymentInformation
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType
import tech.valteno.paymentnetworking.model.throwable.PaymentServiceException

class PerformAndRetrieveStatusInstallmentPaymentUseCase @Inject constructor(
    private val performInstallmentPaymentUseCase: PerformInstallmentPaymentUseCase,
    private val retrievePaymentStatusUseCase: RetrievePaymentStatusUseCase,
    private val paymentSchedulersFacade: PaymentSchedulersFacade
) {
    /**
     * The annotation declares NoProfileException for Java callers. Any exception thrown while
     * performInstallmentPaymentUseCase builds its Single escapes this call directly, because no
     * subscription has started at that point.
     */
    @Throws(PaymentServiceException.NoProfileException::class)
    fun execute(
        orderId: String,
        incrementId: String,
        paymentInstallmentPeriod: String,
        installmentInterestTypeCode: String,
        paymentInformation: PaymentInformation = PaymentInformation(),
        paymentCreditCardInfo: PaymentCreditCardInfo,
        email: String,
        is3ds: Boolean = false
    ): Single<PaymentCreditCardResult> =
        performInstallmentPaymentUseCase.execute(
            orderId, incrementId, paymentInstallmentPeriod, installmentInterestTypeCode,
            paymentInformation, paymentCreditCardInfo, email, is3ds
        )
            .observeOn(paymentSchedulersFacade.io)
            .flatMap { creditCardResult ->
                if (creditCardResult is PaymentCreditCardResult.PaymentProcess)
                    // This lambda runs after observeOn, so the lookup starts on the io scheduler.
                    // A status whose isSuccess is false becomes Failed and carries the original
                    // response code.
                    retrievePaymentStatusUseCase.execute(
                        incrementId, PaymentStoreType.INSTALLMENT
                    ).map { status ->
                        if (status.isSuccess) PaymentCreditCardResult.PaymentSuccess(
                            creditCardResult.transactionId
                        )
                        else PaymentCreditCardResult.Failed(
                            Throwable(status.failReason2C2P),
                            creditCardResult.responseCode
                        )
                    }
                else Single.just(creditCardResult)
            }
}
