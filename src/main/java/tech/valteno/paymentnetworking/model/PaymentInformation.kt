/*
 * Holds the merchant ID, payment token and optional card token that describe one payment.
 */
package tech.valteno.paymentnetworking.model

data class PaymentInformation(
    var merchantID: String? = null,
    var paymentToken: String? = null,
    var cardToken: String? = null
) {
    /**
     * Counts as empty when either merchantID or paymentToken is null or empty; cardToken plays no
     * part.
     */
    fun isEmpty(): Boolean =
        merchantID.isNullOrEmpty() || paymentToken.isNullOrEmpty()
}
