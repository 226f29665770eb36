/*
 * Region input for a customer address; fields left Absent are not sent, and only region_id accepts
 * an explicit null.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

data class CustomerAddressRegionInput (
  val region: Optional<String> = Optional.Absent,
  val region_code: Optional<String> = Optional.Absent,
  val region_id: Optional<Int?> = Optional.Absent
)
