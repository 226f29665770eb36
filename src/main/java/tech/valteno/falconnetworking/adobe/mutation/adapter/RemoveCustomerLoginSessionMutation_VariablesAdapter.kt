/*
 * Serializes RemoveCustomerLoginSessionMutation's input variable through the
 * RemoveCustomerLoginSessionInput input adapter, nested as its own JSON object; the read direction
 * throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.RemoveCustomerLoginSessionMutation
import tech.valteno.falconnetworking.adobe.type.adapter.RemoveCustomerLoginSessionInput_InputAdapter

/**
 * Writes the variables of RemoveCustomerLoginSessionMutation under the names the document declares; variables are never read back.
 */
object RemoveCustomerLoginSessionMutation_VariablesAdapter : Adapter<RemoveCustomerLoginSessionMutation> {
  /**
   * Always throws IllegalStateException rather than parsing anything.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCustomerLoginSessionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCustomerLoginSessionMutation,
  ) {
    // Writes the key first and then the nested object, as the writer requires; the caller owns the
    // enclosing beginObject and endObject calls.
    writer.name("input")
    RemoveCustomerLoginSessionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
