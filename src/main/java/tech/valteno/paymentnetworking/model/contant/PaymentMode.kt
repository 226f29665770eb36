/*
 * A two-value switch between debug and production modes.
 */
package tech.valteno.paymentnetworking.model.contant

enum class PaymentMode {
    DEBUG,
    PRODUCTION
}
