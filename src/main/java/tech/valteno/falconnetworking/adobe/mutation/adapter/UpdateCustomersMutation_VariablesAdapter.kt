/*
 * Serializes UpdateCustomersMutation's single input variable by delegating to the
 * CustomerUpdateInput input adapter; the opposite direction throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomersMutation
import tech.valteno.falconnetworking.adobe.type.adapter.CustomerUpdateInput_InputAdapter

/**
 * Writes the variables of UpdateCustomersMutation under the names the document declares; variables are never read back.
 */
object UpdateCustomersMutation_VariablesAdapter : Adapter<UpdateCustomersMutation> {
  /**
   * Always throws IllegalStateException, since there is no decoding path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomersMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCustomersMutation,
  ) {
    // The key is written before obj() emits the nested object, whose braces obj() adds around the
    // input adapter's fields; the outer object belongs to the caller.
    writer.name("input")
    CustomerUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
