/*
 * Charges a credit card for an order that has already been placed and turns the provider's result
 * into a checkout result tied to that order. A new card is sent as full card details with 3DS
 * requested. A saved card is sent by its id and expiry date, along with the supplied CVV. Both
 * paths use the order's entityId, incrementId and customer email.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult
import tech.valteno.paymentnetworking.provider.CardPaymentProvider
import tech.valteno.tops.base.model.TopsCheckoutResult
import tech.valteno.tops.checkout.model.TopsCreditCard
import tech.valteno.tops.checkout.model.TopsOrder
import javax.inject.Inject

class PerformCreditCardPaymentUseCase @Inject constructor(
    private val cardPaymentProvider: CardPaymentProvider
) {

    fun execute(
        topsOrder: TopsOrder,
        topsCreditCardInfo: TopsCreditCard,
        requireOTP: Boolean = false,
        requireCvv: String = ""
    ): Single<TopsCheckoutResult> {
        // The when is used as a value, so it must cover every TopsCreditCard subtype. Only the
        // Single is built here, and no charge is made until it is subscribed.
        val performPayment = when (topsCreditCardInfo) {
            is TopsCreditCard.NonSavedCard -> {
                // orderId takes the order's entityId and orderIncrementId its incrementId, the same
                // as for saved cards.
                cardPaymentProvider.performCreditCardPaymentUseCase.execute(
                    creditCardPayment = topsCreditCardInfo.topsCreditCardInfo.toPaymentCreditCardInfo,
                    orderId = topsOrder.entityId,
                    orderIncrementId = topsOrder.incrementId,
                    email = topsOrder.customerEmail,
                    is3ds = true
                )
            }

            is TopsCreditCard.SavedCard -> {
                val savedCard = topsCreditCardInfo.topsSavedCard
                // The CVV defaults to an empty string when not supplied.
                cardPaymentProvider.performSaveCardPaymentUseCase.execute(
                    cardId = savedCard.id,
                    expiryMonth = savedCard.expiryMonth,
                    expiryYear = savedCard.expiryYear,
                    orderEntityId = topsOrder.entityId,
                    orderIncrementId = topsOrder.incrementId,
                    cvv = requireCvv,
                    email = topsOrder.customerEmail
                )
            }
        }

        // Each outcome carries the original order on to the next step. A 3DS outcome passes on the
        // URL the user must be sent to. A process outcome passes on the transaction id and the
        // response description.
        return performPayment.map {
            when (it) {
                is PaymentCreditCardResult.PaymentSuccess -> {
                    TopsCheckoutResult.PaymentSuccess(topsOrder, it.transactionId)
                }
                is PaymentCreditCardResult.Payment3DS -> {
                    TopsCheckoutResult.Payment3DS(topsOrder, it.redirectUrl)
                }
                is PaymentCreditCardResult.PaymentProcess -> {
                    TopsCheckoutResult.PaymentProcess(
                        originTopsOrder = topsOrder,
                        transactionId = it.transactionId,
                        responseDescription = it.responseDescription
                    )
                }
                is PaymentCreditCardResult.Failed -> {
                    // A Failed result becomes a normal emitted value that holds the throwable, not
                    // an error signal. Errors raised by the provider's Single itself still arrive
                    // through onError.
                    TopsCheckoutResult.Failed(topsOrder, it.throwable)
                }
            }
        }
    }

}
