/*
 * Serializes CreateCustomerAccountMutation's single variable, input, by handing value.input to the
 * SocialMediaCreateCustomerInput input adapter wrapped by obj(); deserializing is unsupported.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.CreateCustomerAccountMutation
import tech.valteno.falconnetworking.adobe.type.adapter.SocialMediaCreateCustomerInput_InputAdapter

/**
 * Writes the variables of CreateCustomerAccountMutation under the names the document declares; variables are never read back.
 */
object CreateCustomerAccountMutation_VariablesAdapter : Adapter<CreateCustomerAccountMutation> {
  /**
   * Throws IllegalStateException on every call, so nothing can decode these variables from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerAccountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCustomerAccountMutation,
  ) {
    // obj() wraps the field writer in begin and end object calls, so input lands as a nested JSON
    // object inside the object the caller already opened.
    writer.name("input")
    SocialMediaCreateCustomerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
