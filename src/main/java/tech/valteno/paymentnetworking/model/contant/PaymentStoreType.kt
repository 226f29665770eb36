/*
 * Store payment kinds: credit card, installment, or unknown.
 */
package tech.valteno.paymentnetworking.model.contant

enum class PaymentStoreType {
    CREDIT_CARD,
    INSTALLMENT,
    UNKNOWN
}
