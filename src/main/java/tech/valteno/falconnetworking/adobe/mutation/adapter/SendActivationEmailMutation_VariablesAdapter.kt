/*
 * Writes SendActivationEmailMutation's two String variables, email then event, as keys of an
 * object the caller has already opened; fromJson throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.SendActivationEmailMutation

/**
 * Writes the variables of SendActivationEmailMutation under the names the document declares; variables are never read back.
 */
object SendActivationEmailMutation_VariablesAdapter : Adapter<SendActivationEmailMutation> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendActivationEmailMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendActivationEmailMutation,
  ) {
    // Each name call must come directly before its value. StringAdapter takes a non-null String,
    // so both variables are always present as JSON strings.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("event")
    StringAdapter.toJson(writer, customScalarAdapters, value.event)
  }
}
