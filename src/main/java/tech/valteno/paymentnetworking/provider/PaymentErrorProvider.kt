/*
 * Declares an empty class with no members or constructor parameters.
 */
package tech.valteno.paymentnetworking.provider

class PaymentErrorProvider
