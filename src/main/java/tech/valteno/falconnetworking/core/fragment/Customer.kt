/*
 * Customer data for Apollo GraphQL, implementing Fragment.Data so it can act as a fragment result.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Fragment
import org.threeten.bp.ZonedDateTime
import tech.valteno.falconnetworking.core.type.V2Gender

/**
 * Only the nullable properties may be missing; id, email, names, websiteId, addresses,
 * profileImage, the subscription flags and needReacceptConsents always hold a value.
 */
data class Customer(
  val id: String,
  val groupId: String?,
  val createdAt: ZonedDateTime?,
  val updatedAt: ZonedDateTime?,
  val createdIn: String?,
  val defaultBilling: String?,
  val defaultShipping: String?,
  val dob: String?,
  val gender: V2Gender?,
  val email: String,
  val firstname: String,
  val lastname: String,
  val storeId: String?,
  val websiteId: String,
  val addresses: List<Address>,
  val disableAutoGroupChange: Int?,
  val message: String?,
  val isSubscribed: Boolean,
  val isSharingSubscribed: Boolean,
  val taxId: String?,
  val phone: String?,
  val profileImage: String,
  val t1cNo: String?,
  val t1cPhone: String?,
  val language: String?,
  val needReacceptConsents: Boolean
) : Fragment.Data {
  /**
   * Each entry pairs the GraphQL __typename with its CustomerAddress value.
   */
  public data class Address(
    public val __typename: String,
    public val customerAddress: CustomerAddress
  )
}
