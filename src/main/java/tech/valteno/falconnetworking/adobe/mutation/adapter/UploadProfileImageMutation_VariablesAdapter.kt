/*
 * Writes UploadProfileImageMutation's input variable as a nested object through the
 * AddProfileImageInput input adapter; fromJson throws.
 */
package tech.valteno.falconnetworking.adobe.mutation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tech.valteno.falconnetworking.adobe.mutation.UploadProfileImageMutation
import tech.valteno.falconnetworking.adobe.type.adapter.AddProfileImageInput_InputAdapter

/**
 * Writes the variables of UploadProfileImageMutation under the names the document declares; variables are never read back.
 */
object UploadProfileImageMutation_VariablesAdapter : Adapter<UploadProfileImageMutation> {
  /**
   * Throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadProfileImageMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadProfileImageMutation,
  ) {
    // Needs an outer object that is already open, while obj() brackets the nested fields. The key
    // must stay equal to the document's variable name for the server to bind it.
    writer.name("input")
    AddProfileImageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
