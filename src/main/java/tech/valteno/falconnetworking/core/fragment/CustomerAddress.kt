/*
 * Holds one customer address as Apollo fragment data: flat contact, tax and location fields, plus
 * nested subdistrict, district and province wrappers that each pair a GraphQL __typename with a
 * nested object.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment
import tech.valteno.falconnetworking.core.type.V2AddressType
import tech.valteno.falconnetworking.core.type.V2TaxType

/**
 * Latitude and longitude are kept as strings, so any numeric use must parse them first.
 */
data class CustomerAddress(
  val id: String,
  val firstname: String,
  val lastname: String,
  val telephone: String?,
  val building: String?,
  val addressLine: String,
  val subdistrict: Subdistrict,
  val district: District,
  val province: Province,
  val postcode: String,
  val addressName: String?,
  val customerAddressType: V2AddressType,
  val fullTaxType: V2TaxType?,
  val vatId: String?,
  val company: String?,
  val branchId: String?,
  val countryId: String,
  val isDefaultBilling: Boolean,
  val isDefaultShipping: Boolean,
  val city: String?,
  val customerId: String?,
  val street: List<String?>?,
  val locationName: String,
  val latitude: String,
  val longitude: String
) : Fragment.Data {
  data class Subdistrict(
    val __typename: String,
    val placeInfo: PlaceInfo
  )

  data class District(
    val __typename: String,
    val placeInfo: PlaceInfo
  )

  /**
   * The field spells out the package-level Province in full, because the plain name would resolve
   * to this nested class.
   */
  data class Province(
    val __typename: String,
    val province: tech.valteno.falconnetworking.core.fragment.Province
  )
}
