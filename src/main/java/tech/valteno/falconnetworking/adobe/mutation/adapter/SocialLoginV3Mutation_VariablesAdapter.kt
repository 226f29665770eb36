/*
 * Serializes SocialLoginV3Mutation's three variables into an object opened by the caller. The
 * token and provider variables are written as strings, then browser_data as a nested object built
 * by the BrowserData input adapter.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.SocialLoginV3Mutation
import tech.valteno.falconnetworking.adobe.type.adapter.BrowserData_InputAdapter

/**
 * Writes the variables of SocialLoginV3Mutation under the names the document declares; variables are never read back.
 */
object SocialLoginV3Mutation_VariablesAdapter : Adapter<SocialLoginV3Mutation> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginV3Mutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SocialLoginV3Mutation,
  ) {
    // Keys are written in declaration order, and each name must be followed by exactly one value
    // before the next name.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)
    // browser_data goes through obj(), which opens and closes the nested object around the input
    // adapter's fields. No nullable() wrapper is applied, so the value must be non-null.
    writer.name("browser_data")
    BrowserData_InputAdapter.obj().toJson(writer, customScalarAdapters, value.browser_data)
  }
}
