/*
 * Writes ValidateActivationEmailMutation's variables into a caller-opened object: email and
 * activation_link_hash as strings, then browser_data as a JSON array of nested objects.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.ValidateActivationEmailMutation
import tech.valteno.falconnetworking.adobe.type.adapter.BrowserDataInput_InputAdapter

/**
 * Writes the variables of ValidateActivationEmailMutation under the names the document declares; variables are never read back.
 */
object ValidateActivationEmailMutation_VariablesAdapter : Adapter<ValidateActivationEmailMutation> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateActivationEmailMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidateActivationEmailMutation,
  ) {
    // Each key comes before its value, and both strings go through StringAdapter, which takes
    // non-null values.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("activation_link_hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.activation_link_hash)
    // Read the adapter chain from the inside out: obj() writes one BrowserDataInput object,
    // nullable() lets an element be null, and list() writes the array. The list itself is not
    // wrapped in nullable(), so it must be non-null, though a list such as [object, null] is
    // accepted.
    writer.name("browser_data")
    BrowserDataInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.browser_data)
  }
}
