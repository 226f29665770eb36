/*
 * Turns the result of a card transaction status check into a checkout result, which it publishes
 * through consumable LiveData. triggerResult reads the response code, invoice number and
 * description from the Right side of the Either. Only the code "2000" moves on to processPayment,
 * which runs the payment use case for the order's increment id on the io scheduler and delivers
 * the outcome on the ui scheduler. Every other path posts a Failed result, and when the payment
 * use case errors or reports failure, the failed-order analytics use case is called as well. The
 * LiveData is created lazily, and the subscription is collected in disposables.
 */
package tech.valteno.tops.payment

import arrow.core.orNull
import arrow.core.Either
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.analytics.usecase.FailedOrderAnalyticUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.usecase.PerformCreditCard2c2pPaymentUseCase

class PaymentViewModel @Inject constructor(
    private val performCreditCard2c2pPaymentUseCase: PerformCreditCard2c2pPaymentUseCase,
    private val failedOrderAnalyticUseCase: FailedOrderAnalyticUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    private fun createPaymentCompleteLiveData() = MutableConsumableLiveData<TopsCheckoutResult>()

    /**
     * The LiveData is built on first read only, and the getter below always hands back this same
     * instance, so observers and posts share one object.
     */
    private val paymentCompleteLiveDataLazy = lazy { createPaymentCompleteLiveData() }

    /**
     * The description becomes the message of a plain Throwable, and the order falls back to a
     * newly constructed TopsOrder when the caller passes none.
     */
    private fun createFailedResult(
        topsOrder: TopsOrder = TopsOrder(),
        responseDescription: String
    ) = TopsCheckoutResult.Failed(topsOrder, Throwable(responseDescription))

    private fun processPayment(
        topsOrder: TopsOrder,
        transactionId: String,
        responseDescription: String
    ) {
        // Only the increment id goes to the use case, while transactionId and responseDescription
        // come from the earlier status check and are reused in every branch.
        disposables += performCreditCard2c2pPaymentUseCase
            .execute(topsOrder.incrementId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    paymentCompleteConsumableLiveData.value = createFailedResult(
                        responseDescription = responseDescription
                    )
                    failedOrderAnalyticUseCase.execute(
                        orderId = transactionId,
                        errorMessage = responseDescription
                    )
                },
                onSuccess = { payment ->
                    if (payment.first) {
                        // payment.first is the success flag, and payment.second is passed
                        // unchanged into PaymentSuccess along with the order and the invoice
                        // number, which serves as the transaction id.
                        paymentCompleteConsumableLiveData.value =
                            TopsCheckoutResult.PaymentSuccess(
                                topsOrder, transactionId, payment.second
                            )
                    } else {
                        paymentCompleteConsumableLiveData.value = createFailedResult(
                            topsOrder = topsOrder, responseDescription = responseDescription
                        )
                        // Analytics is keyed by the invoice number rather than the order's
                        // increment id.
                        failedOrderAnalyticUseCase.execute(
                            orderId = transactionId,
                            errorMessage = responseDescription
                        )
                    }
                }
            )
    }

    val paymentCompleteConsumableLiveData: MutableConsumableLiveData<TopsCheckoutResult>
        get() = paymentCompleteLiveDataLazy.value

    fun triggerResult(
        result: Either<Throwable, TransactionStatusResponse>,
        orderId: String
    ) {
        // orNull gives null for a Left, so a thrown error leaves status null and both strings
        // empty, and the flow ends in the failed branch below.
        val status = result.orNull()?.responseCode
        val transactionId = result.orNull()
            ?.additionalInfo?.transactionInfo?.invoiceNo ?: ""
        val responseDescription = result.orNull()
            ?.responseDescription ?: ""
        // For example, a Right with responseCode "2000" and invoiceNo "INV1" processes the payment
        // under transaction id "INV1", while any other code, or a Left, posts Failed with whatever
        // description was read.
        if (status == "2000") {
            processPayment(
                topsOrder = TopsOrder(incrementId = orderId),
                transactionId = transactionId,
                responseDescription = responseDescription
            )
        } else {
            paymentCompleteConsumableLiveData.value = createFailedResult(
                responseDescription = responseDescription
            )

        }
    }
}
