/*
 * Checks the 2C2P credit card payment status for an order increment id. It returns whether the
 * payment succeeded, together with the amount read from the raw XML in the response.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.paymentnetworking.PaymentNetworking
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType
import javax.inject.Inject

class PerformCreditCard2c2pPaymentUseCase @Inject constructor(
    private val paymentNetworking: PaymentNetworking
) {

    /**
     * Only the first <amount> element is read. It must be digits with an optional decimal part, so
     * "<amount>120.50</amount>" gives 120.5. A missing tag, a sign, commas or spaces all give 0.0,
     * which cannot be told apart from a real zero.
     */
    private fun parseAmountFromXml(dataString: String): Double {
        val regex = "<amount>([0-9]+(?:\\.[0-9]+)?)</amount>".toRegex()
        val matchResult = regex.find(dataString)

        return matchResult?.groupValues?.getOrNull(1)?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Errors from the status lookup reach the subscriber as they are. A failed payment still emits
     * a value, with its first field set to false.
     */
    fun execute(incrementId: String): Single<Pair<Boolean, Double>> {
        return paymentNetworking.cardPaymentProvider
            .retrievePaymentStatusUseCase
            .execute(incrementId, PaymentStoreType.CREDIT_CARD)
            .map {
                val amount = parseAmountFromXml(it.rawXMLResponse2C2P)
                return@map Pair(it.isSuccess, amount)
            }
    }

}
