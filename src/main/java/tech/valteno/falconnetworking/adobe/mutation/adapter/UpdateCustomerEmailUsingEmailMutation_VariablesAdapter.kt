/*
 * Serialises the four variables of UpdateCustomerEmailUsingEmailMutation into the request's
 * variables object. The adapter works in one direction only: variables are written, never read.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.UpdateCustomerEmailUsingEmailMutation

object UpdateCustomerEmailUsingEmailMutation_VariablesAdapter: Adapter<UpdateCustomerEmailUsingEmailMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerEmailUsingEmailMutation {
        // Reading variables back is not supported, so any call fails immediately.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each value goes through a non-null adapter, so all four variables are written in this fixed
     * order into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerEmailUsingEmailMutation) {
        writer.name("activationLinkHash")
        StringAdapter.toJson(writer, customScalarAdapters, value.activationLinkHash)
        writer.name("customerToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerToken)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("merge")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.merge)
    }
}
