/*
 * Converts the JSON response of the customer-address update mutation into
 * UpdateCustomerAddressMutation.Data and back. Data reads the one top-level key and passes its
 * object to UpdateCustomerAddress. UpdateCustomerAddress takes __typename itself, then replays the
 * same object through CustomerAddressImpl_ResponseAdapter to build the CustomerAddress fragment.
 * The replay works because Data wraps the nested adapter with obj(true).
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.fragment.CustomerAddress
import tech.valteno.falconnetworking.adobe.fragment.CustomerAddressImpl_ResponseAdapter
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerAddressMutation

object UpdateCustomerAddressMutation_ResponseAdapter {
    object Data: Adapter<UpdateCustomerAddressMutation.Data> {
        /**
         * The position of each name in this list is the number selectName returns for it, so the
         * when branches must follow the same order.
         */
        val RESPONSE_NAMES = listOf("updateCustomerAddress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerAddressMutation.Data {
            var updateCustomerAddress: UpdateCustomerAddressMutation.UpdateCustomerAddress? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) opens the nested object and buffers it so that
                    // UpdateCustomerAddress can rewind it; nullable() turns a JSON null into a
                    // Kotlin null.
                    0 -> updateCustomerAddress = UpdateCustomerAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key never appears, selectName returns -1 at once and updateCustomerAddress
            // stays null.
            return UpdateCustomerAddressMutation.Data(
                    updateCustomerAddress = updateCustomerAddress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerAddressMutation.Data) {
            writer.name("updateCustomerAddress")
            UpdateCustomerAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateCustomerAddress)
        }
    }

    object UpdateCustomerAddress: Adapter<UpdateCustomerAddressMutation.UpdateCustomerAddress> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerAddressMutation.UpdateCustomerAddress {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // Parses the object again from its start, so the fragment sees every field, including
            // the __typename already read above.
            val customerAddress: CustomerAddress = CustomerAddressImpl_ResponseAdapter.CustomerAddress.fromJson(reader, customScalarAdapters)
            // A response without __typename makes the !! throw a NullPointerException.
            return UpdateCustomerAddressMutation.UpdateCustomerAddress(
                    __typename!!,
                    customerAddress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerAddressMutation.UpdateCustomerAddress) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No nested object is opened for the fragment, which mirrors fromJson reading the
            // fragment from the same object as __typename.
            CustomerAddressImpl_ResponseAdapter.CustomerAddress.toJson(writer, customScalarAdapters, value.customerAddress)
        }
    }
}
