/*
 * Builds the selection tree of a query that reads six OTP settings from storeConfig, for the
 * Apollo runtime to walk. otpConfigSelections is nested under storeConfigSelections, and __root
 * hands out the top level. The child list is declared first because object properties initialize
 * in order.
 */
package tech.valteno.falconnetworking.adobe.query.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object GetOtpConfigurationQuerySelections {
  /**
   * None of the six fields is wrapped in notNull(), so each setting is a GraphQLInt that may be
   * null.
   */
  private val otpConfigSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "max_try",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "otp_expired_time",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "otp_validation_time",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "otp_locking_period",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "interval_reminder",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "resend_otp",
        type = tech.valteno.falconnetworking.adobe.type.GraphQLInt.type
    ).build()
  )

  /**
   * storeConfig takes no arguments, so this query needs no variables.
   */
  private val storeConfigSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "storeConfig",
        type = tech.valteno.falconnetworking.adobe.type.StoreConfig.type
    )
      .selections(otpConfigSelections)
      .build()
  )

  val __root: List<CompiledSelection> = storeConfigSelections
}
