/*
 * Holds the customer profile, its addresses and the tops_prime flags. Nearly every field is
 * nullable, so any field may be absent.
 */
package tech.valteno.falconnetworking.adobe.fragment

import com.apollographql.apollo3.api.Fragment

data class Customer(
  val customer_id: Int?,
  val date_of_birth: String?,
  val created_at: String?,
  val default_billing: String?,
  val default_shipping: String?,
  val email: String?,
  val firstname: String?,
  val lastname: String?,
  val phone: String?,
  val prefix: String?,
  val profile_image_s3_url: String?,
  val gender: Int?,
  val middlename: String?,
  val suffix: String?,
  val taxvat: String?,
  val addresses: List<Address?>?,
  val tops_prime: Tops_prime?,
  val no_ask_to_merge: Boolean?
) : Fragment.Data {
  /**
   * Pairs each address's __typename with its CustomerAddress fragment data. Both are non-null,
   * even though the list and its entries may be null.
   */
  data class Address(
    val __typename: String,
    val customerAddress: CustomerAddress
  )

  /**
   * Holds three nullable tops_prime fields, any of which may be missing.
   */
  data class Tops_prime(
    val is_tops_prime_renew_fail_message: Boolean?,
    val tops_prime_order_id: Int?,
    val tops_prime_status: Boolean?
  )
}
