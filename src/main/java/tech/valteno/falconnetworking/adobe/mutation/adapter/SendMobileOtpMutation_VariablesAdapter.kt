/*
 * Writes SendMobileOtpMutation's variables, mobileNumber and then event, as two JSON string
 * entries inside an object opened by the caller; decoding throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.SendMobileOtpMutation

/**
 * Writes the variables of SendMobileOtpMutation under the names the document declares; variables are never read back.
 */
object SendMobileOtpMutation_VariablesAdapter : Adapter<SendMobileOtpMutation> {
  /**
   * Throws IllegalStateException on any call, so this adapter cannot decode the mutation.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMobileOtpMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendMobileOtpMutation,
  ) {
    // Key strings must stay equal to the variable names in the operation document, because GraphQL
    // binds variables by name, not by position.
    writer.name("mobileNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
    writer.name("event")
    StringAdapter.toJson(writer, customScalarAdapters, value.event)
  }
}
