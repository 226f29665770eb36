/*
 * Holds a single shop filter: a condition type and its value, both required.
 */
package tech.valteno.falconnetworking.adobe.type

data class FilterShopInput(
  val conditionType: String,
  val value: String
)
