/*
 * Input carrying an optional token, defaulting to Optional.Absent so it may be omitted.
 */
package tech.valteno.falconnetworking.adobe.type

import com.apollographql.apollo3.api.Optional

data class RemoveCustomerLoginSessionInput(
  val token: Optional<String?> = Optional.Absent
)
