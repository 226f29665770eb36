/*
 * Holds one customer address returned as Apollo GraphQL fragment data, with every field nullable
 * so a partial response still maps, and the nested region kept as its own object.
 */
package tech.valteno.falconnetworking.adobe.fragment

import com.apollographql.apollo3.api.Fragment
import tech.valteno.falconnetworking.adobe.type.CountryCodeEnum

/**
 * Being a data class, two addresses with identical fields compare equal. Street can be null as a
 * whole, and each line within it can also be null.
 */
data class CustomerAddress(
  val id: Int?,
  val address_line: String?,
  val address_name: String?,
  val building: String?,
  val city: String?,
  val company: String?,
  val country_code: CountryCodeEnum?,
  val customer_address_type: String?,
  val district: String?,
  val district_id: Int?,
  val firstname: String?,
  val middlename: String?,
  val lastname: String?,
  val full_tax_request: String?,
  val full_tax_type: String?,
  val vat_id: String?,
  val house_no: String?,
  val latitude: String?,
  val location_name: String?,
  val longitude: String?,
  val postcode: String?,
  val branch_id: String?,
  val region: Region?,
  val fax: String?,
  val prefix: String?,
  val suffix: String?,
  val remark: String?,
  val street: List<String?>?,
  val subdistrict: String?,
  val subdistrict_id: Int?,
  val telephone: String?,
  val default_billing: Boolean?,
  val default_shipping: Boolean?
) : Fragment.Data {
  /**
   * Region is read through region?.…, so all three of its values are absent whenever region itself
   * is null.
   */
  data class Region(
    val region: String?,
    val region_code: String?,
    val region_id: Int?
  )
}
