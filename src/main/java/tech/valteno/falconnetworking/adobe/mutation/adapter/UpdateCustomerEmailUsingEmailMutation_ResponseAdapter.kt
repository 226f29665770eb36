/*
 * Maps the JSON response of the email-update mutation to
 * UpdateCustomerEmailUsingEmailMutation.Data and back. Data reads the updateCustomerEmailUsinEmail
 * key and hands its object to UpdateCustomerEmailUsinEmail, which collects three optional strings.
 * Every field is nullable, so a missing or null key leaves the value null instead of failing.
 * toJson writes the same keys in the order of RESPONSE_NAMES.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerEmailUsingEmailMutation

object UpdateCustomerEmailUsingEmailMutation_ResponseAdapter {
    object Data: Adapter<UpdateCustomerEmailUsingEmailMutation.Data> {
        val RESPONSE_NAMES = listOf("updateCustomerEmailUsinEmail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerEmailUsingEmailMutation.Data {
            var updateCustomerEmailUsinEmail: UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() consumes the object's begin and end markers around the nested adapter,
                    // so that adapter sees only the fields; nullable() lets the whole result be
                    // null.
                    0 -> updateCustomerEmailUsinEmail = UpdateCustomerEmailUsinEmail.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateCustomerEmailUsingEmailMutation.Data(
                    updateCustomerEmailUsinEmail = updateCustomerEmailUsinEmail
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerEmailUsingEmailMutation.Data) {
            writer.name("updateCustomerEmailUsinEmail")
            UpdateCustomerEmailUsinEmail.obj().nullable().toJson(writer, customScalarAdapters, value.updateCustomerEmailUsinEmail)
        }
    }

    object UpdateCustomerEmailUsinEmail: Adapter<UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail> {
        /**
         * Indices 0, 1 and 2 select message, message_code and new_token in the when below;
         * reordering this list without the branches would put values into the wrong fields.
         */
        val RESPONSE_NAMES = listOf("message", "message_code", "new_token")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail {
            var message: String? = null
            var message_code: String? = null
            var new_token: String? = null
            // For example, {"message":"ok","new_token":"t"} gives indices 0, then 2, then -1,
            // which leaves message_code null; keys not in the list are skipped by the reader.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> new_token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fields the response left out reach the constructor as null.
            return UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail(
                    message = message,
                    message_code = message_code,
                    new_token = new_token
            )
        }

        /**
         * Writes only names and values; the obj() wrapper used in Data opens and closes the object
         * around them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerEmailUsingEmailMutation.UpdateCustomerEmailUsinEmail) {
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("message_code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message_code)
            writer.name("new_token")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.new_token)
        }
    }
}
