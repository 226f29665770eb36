/*
 * Input with one optional address id, defaulting to Optional.Absent rather than Present(null).
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

data class GetDeliveryInfoInput(
  val address_id: Optional<Int?> = Optional.Absent
)
