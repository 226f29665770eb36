/*
 * Holds the fourteen address fields of a GraphQL fragment response, each a nullable string, so an
 * absent or null key stays null.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment

data class T1AddressInterface(
  val addressType: String?,
  val typeOfHousing: String?,
  val homeNo: String?,
  val villageOrBuilding: String?,
  val floor: String?,
  val moo: String?,
  val soi: String?,
  val yak: String?,
  val road: String?,
  val country: String?,
  val subDistrict: String?,
  val postalCode: String?,
  val district: String?,
  val city: String?,
) : Fragment.Data
