/*
 * Turns the JSON response of the add-customer-address mutation into AddCustomerAddressMutation
 * objects and writes them back. Data.fromJson reads the createCustomerAddress field through a
 * buffered, nullable wrapper around CreateCustomerAddress. CreateCustomerAddress.fromJson reads
 * __typename, rewinds, and hands the same object to CustomerAddressImpl_ResponseAdapter for the
 * address fields. toJson mirrors this, writing the typename first and then the fragment's fields
 * into the same JSON object.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.CustomerAddressImpl_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.AddCustomerAddressMutation

object AddCustomerAddressMutation_ResponseAdapter {
  object CreateCustomerAddress : Adapter<AddCustomerAddressMutation.CreateCustomerAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddCustomerAddressMutation.CreateCustomerAddress {
      var __typename: String? = null
      while (true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES, so 0 means
        // __typename; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val customerAddress = CustomerAddressImpl_ResponseAdapter.CustomerAddress.fromJson(reader,
          customScalarAdapters)

      // __typename is required: if the object had none, the !! throws NullPointerException.
      return AddCustomerAddressMutation.CreateCustomerAddress(
        __typename = __typename!!,
        customerAddress = customerAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddCustomerAddressMutation.CreateCustomerAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no beginObject here: the fragment writes its fields into the object the caller
      // has already opened, right after __typename.
      CustomerAddressImpl_ResponseAdapter.CustomerAddress.toJson(writer, customScalarAdapters, value.customerAddress)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : Adapter<AddCustomerAddressMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddCustomerAddressMutation.Data {
      var createCustomerAddress: AddCustomerAddressMutation.CreateCustomerAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so the rewind inside CreateCustomerAddress.fromJson
          // has something to re-read; nullable() maps a JSON null to a null field.
          0 -> createCustomerAddress =
              CreateCustomerAddress.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddCustomerAddressMutation.Data(
        createCustomerAddress = createCustomerAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddCustomerAddressMutation.Data,
    ) {
      writer.name("createCustomerAddress")
      CreateCustomerAddress.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.createCustomerAddress)
    }

    val RESPONSE_NAMES: List<String> = listOf("createCustomerAddress")
  }
}
