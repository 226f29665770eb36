/*
 * Describes the SendMobileOtp mutation: its input object is built from two variables, and the
 * returned object is read for an OTP reference code, messages, a timer, a retry counter, the
 * mobile number and a name.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import tech.valteno.falconnetworking.adobe.type.GraphQLInt
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.SendOtpOutPut

object SendMobileOtpMutationSelections {
  /**
   * timer and retry_count are the only Int fields; the rest, including mobile_number, are Strings.
   */
  private val __SendMobileOtp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "otp_reference_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timer",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "retry_count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "mobile_number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The key and variable names differ for the phone: the input field mobile_number takes the
   * variable mobileNumber, while event maps to event. An operation must therefore declare
   * mobileNumber, not mobile_number.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "SendMobileOtp",
      type = SendOtpOutPut.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, CompiledVariable>("mobile_number" to CompiledVariable("mobileNumber"),
        "event" to CompiledVariable("event")) 
        ).build()
    ))
    .selections(__SendMobileOtp).build(),
  )
}
