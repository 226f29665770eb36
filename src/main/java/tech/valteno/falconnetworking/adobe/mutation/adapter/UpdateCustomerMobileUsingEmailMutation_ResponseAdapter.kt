/*
 * Maps the JSON response of the mobile-update mutation to
 * UpdateCustomerMobileUsingEmailMutation.Data and back. Data reads the
 * updateCustomerMobileUsingEmail key and passes its object, through obj().nullable(), to
 * UpdateCustomerMobileUsingEmail, which collects two optional strings. A null or missing key gives
 * null at either level. Serialisation writes the same keys in the same order that parsing looks
 * for them.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerMobileUsingEmailMutation

object UpdateCustomerMobileUsingEmailMutation_ResponseAdapter {
    object Data: Adapter<UpdateCustomerMobileUsingEmailMutation.Data> {
        /**
         * The single name has index 0; any other key, or the end of the object, yields -1 and
         * stops the loop.
         */
        val RESPONSE_NAMES = listOf("updateCustomerMobileUsingEmail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerMobileUsingEmailMutation.Data {
            var updateCustomerMobileUsingEmail: UpdateCustomerMobileUsingEmailMutation.UpdateCustomerMobileUsingEmail? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested object's braces, and nullable() accepts a JSON null
                    // for the whole object.
                    0 -> updateCustomerMobileUsingEmail = UpdateCustomerMobileUsingEmail.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateCustomerMobileUsingEmailMutation.Data(
                    updateCustomerMobileUsingEmail = updateCustomerMobileUsingEmail
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerMobileUsingEmailMutation.Data) {
            writer.name("updateCustomerMobileUsingEmail")
            UpdateCustomerMobileUsingEmail.obj().nullable().toJson(writer, customScalarAdapters, value.updateCustomerMobileUsingEmail)
        }
    }

    object UpdateCustomerMobileUsingEmail: Adapter<UpdateCustomerMobileUsingEmailMutation.UpdateCustomerMobileUsingEmail> {
        /**
         * message_code comes first here, so index 0 is message_code and index 1 is message; the
         * when branches depend on this order.
         */
        val RESPONSE_NAMES = listOf("message_code", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerMobileUsingEmailMutation.UpdateCustomerMobileUsingEmail {
            var message_code: String? = null
            var message: String? = null
            // For example, {"message":"done"} makes selectName return 1 and then -1, so message is
            // "done" and message_code stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Named arguments keep each value in its own field whatever order the list uses.
            return UpdateCustomerMobileUsingEmailMutation.UpdateCustomerMobileUsingEmail(
                    message_code = message_code,
                    message = message
            )
        }

        /**
         * Writes message_code before message, in list order, into the object opened by the obj()
         * wrapper in Data.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerMobileUsingEmailMutation.UpdateCustomerMobileUsingEmail) {
            writer.name("message_code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
