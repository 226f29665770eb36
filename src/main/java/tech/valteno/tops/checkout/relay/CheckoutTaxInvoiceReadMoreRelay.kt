/*
 * Carries one isClickReadMore flag as an immutable value, compared by content.
 */
package tech.valteno.tops.checkout.relay

data class CheckoutTaxInvoiceReadMoreRelay(
  val isClickReadMore: Boolean
)
