/*
 * Holds one autocomplete suggestion, with its place id and address lines all defaulting empty.
 */
package tech.valteno.tops.address.model

data class PlacesAutoCompleteModel(
  val placesId: String = "",
  val primaryAddress: String = "",
  val secondaryAddress: String = "",
  val fullAddress: String = ""
)
