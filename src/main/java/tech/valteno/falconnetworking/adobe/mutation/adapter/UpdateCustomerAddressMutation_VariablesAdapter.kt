/*
 * Writes UpdateCustomerAddressMutation's variables into an object the caller has opened: first
 * addressId as a number, then input as a nested object. The input goes through the same
 * CustomerAddressInput input adapter the add-address mutation uses, and reading throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerAddressMutation
import tech.valteno.falconnetworking.adobe.type.adapter.CustomerAddressInput_InputAdapter

/**
 * Writes the variables of UpdateCustomerAddressMutation under the names the document declares; variables are never read back.
 */
object UpdateCustomerAddressMutation_VariablesAdapter : Adapter<UpdateCustomerAddressMutation> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerAddressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCustomerAddressMutation,
  ) {
    // addressId goes through IntAdapter, which takes a non-null Int, so the key is always sent
    // with a number.
    writer.name("addressId")
    IntAdapter.toJson(writer, customScalarAdapters, value.addressId)
    // obj() supplies the begin and end object calls around the input's fields.
    writer.name("input")
    CustomerAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
