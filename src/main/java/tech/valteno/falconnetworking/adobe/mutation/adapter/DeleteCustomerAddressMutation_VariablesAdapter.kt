/*
 * Writes DeleteCustomerAddressMutation's only variable, addressId, as a JSON number into an object
 * the caller has opened; fromJson throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.DeleteCustomerAddressMutation

/**
 * Writes the variables of DeleteCustomerAddressMutation under the names the document declares; variables are never read back.
 */
object DeleteCustomerAddressMutation_VariablesAdapter : Adapter<DeleteCustomerAddressMutation> {
  /**
   * Throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCustomerAddressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteCustomerAddressMutation,
  ) {
    // The key string must match the variable name in the mutation document. IntAdapter takes a
    // non-null Int, so the id is never sent as null.
    writer.name("addressId")
    IntAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}
