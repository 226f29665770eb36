/*
 * Serializes the one variable of AddCustomerAddressMutation, input, as a nested JSON object by
 * delegating to the CustomerAddressInput input adapter; reading is rejected.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.AddCustomerAddressMutation
import tech.valteno.falconnetworking.adobe.type.adapter.CustomerAddressInput_InputAdapter

/**
 * Writes the variables of AddCustomerAddressMutation under the names the document declares; variables are never read back.
 */
object AddCustomerAddressMutation_VariablesAdapter : Adapter<AddCustomerAddressMutation> {
  /**
   * Any call fails with IllegalStateException rather than parsing anything.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCustomerAddressMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddCustomerAddressMutation,
  ) {
    // There is no beginObject here, so the caller must already have opened the variables object,
    // and the key must be written before its value.
    writer.name("input")
    CustomerAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
