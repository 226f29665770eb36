/*
 * Holds a field string, a the1cardType string and a validation flag, all defaulted.
 */
package tech.valteno.tops.checkout.relay

data class CheckoutT1InformationFieldRelay(
  val isFieldValidate: Boolean = false,
  val field: String = "",
  val the1cardType: String = ""
)
