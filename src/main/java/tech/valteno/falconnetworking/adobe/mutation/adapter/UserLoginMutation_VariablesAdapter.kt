/*
 * Writes UserLoginMutation's email and then password as two JSON string entries into an object the
 * caller opened; decoding throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tech.valteno.falconnetworking.adobe.mutation.UserLoginMutation

/**
 * Writes the variables of UserLoginMutation under the names the document declares; variables are never read back.
 */
object UserLoginMutation_VariablesAdapter : Adapter<UserLoginMutation> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserLoginMutation,
  ) {
    // StringAdapter takes non-null Strings, so both keys are always present, and the values are
    // written as given with no change made in this adapter.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
