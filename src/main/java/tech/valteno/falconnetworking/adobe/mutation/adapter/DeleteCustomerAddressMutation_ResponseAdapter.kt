/*
 * Reads and writes the response data of the customer-address deletion mutation, whose only field
 * is a nullable boolean. fromJson fills one local from the matching JSON name and then builds the
 * Data object. toJson writes the same name back, so both directions rely on the name held in
 * RESPONSE_NAMES.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.DeleteCustomerAddressMutation

public object DeleteCustomerAddressMutation_ResponseAdapter {
  /**
   * Adapter for [Data]
   */
  public object Data : Adapter<DeleteCustomerAddressMutation.Data> {
    /**
     * A name's position in this list is the index that selectName returns, and the when branches
     * below key on that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteCustomerAddress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCustomerAddressMutation.Data {
      var _deleteCustomerAddress: Boolean? = null
      // Reading continues while selectName matches a listed name, and any other result breaks out
      // of the loop. If a name appears twice, the last value read is kept.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteCustomerAddress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the name never appeared, deleteCustomerAddress stays null, which gives the same result
      // as an explicit JSON null.
      return DeleteCustomerAddressMutation.Data(
        deleteCustomerAddress = _deleteCustomerAddress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCustomerAddressMutation.Data,
    ) {
      writer.name("deleteCustomerAddress")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCustomerAddress)
    }
  }
}
