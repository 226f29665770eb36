/*
 * Builds a token request from card, customer and order details and sends it, returning the
 * service's response Single. The only logic here maps the payment type to a store key. Every other
 * argument is copied into the request as given, with orderId going into orderEntityId.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType
import tech.valteno.paymentnetworking.model.request.RetrievePaymentTokenRequest
import tech.valteno.paymentnetworking.model.response.RetrievePaymentTokenResponse
import javax.inject.Inject
import javax.inject.Named

class RetrievePaymentTokenUseCase @Inject constructor(
    private val paymentService: PaymentService,
    @Named("PAYMENT_STORE_KEY_CREDIT_CARD") private val creditCardStoreKeyId: String,
    @Named("PAYMENT_STORE_KEY_INSTALLMENT") private val installmentStoreKeyId: String
) {
    /**
     * The card fields default to null and description defaults to empty. They are passed through
     * unchecked, so the caller must supply whatever combination the request needs.
     */
    fun execute(
        cardId: String? = null,
        customerId: String? = null,
        encryptedCardData: String? = null,
        description: String = "",
        expiryMonth: Int,
        expiryYear: Int,
        is3ds: Boolean,
        isStoreCard: Boolean,
        orderId: String,
        orderIncrementId: String,
        paymentStoreType: PaymentStoreType = PaymentStoreType.UNKNOWN
    ): Single<RetrievePaymentTokenResponse> {
        return paymentService.retrievePaymentToken(
            RetrievePaymentTokenRequest(
                cardId = cardId,
                customerId = customerId,
                encryptedCardData = encryptedCardData,
                description = description,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                is3ds = is3ds,
                isStoreCard = isStoreCard,
                orderEntityId = orderId,
                storeKeyId = when (paymentStoreType) {
                    // For example, INSTALLMENT picks installmentStoreKeyId, while leaving out
                    // paymentStoreType falls back to UNKNOWN and sends an empty key.
                    PaymentStoreType.CREDIT_CARD -> creditCardStoreKeyId
                    PaymentStoreType.INSTALLMENT -> installmentStoreKeyId
                    PaymentStoreType.UNKNOWN -> ""
                },
                orderIncrementId = orderIncrementId
            )
        )
    }
}
