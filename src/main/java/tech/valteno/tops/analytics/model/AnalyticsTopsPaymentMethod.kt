/*
 * Holds one payment method type string, empty when none is given.
 */
package tech.valteno.tops.analytics.model

data class AnalyticsTopsPaymentMethod(
	val paymentMethodType: String = "",
)
