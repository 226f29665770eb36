/*
 * Converts the ApiError fragment to and from JSON. fromJson reads whatever fields appear, in any
 * order, and leaves missing ones null. toJson writes all three fields, nulls included, in a fixed
 * order. RESPONSE_NAMES connects field names to the numbered branches in fromJson.
 */
package tech.valteno.falconnetworking.adobe.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ApiErrorImpl_ResponseAdapter {

  object ApiError : Adapter<tech.valteno.falconnetworking.adobe.fragment.ApiError> {

    /**
     * Expects the reader to be positioned inside the error object. Fields absent from the JSON
     * stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : tech.valteno.falconnetworking.adobe.fragment.ApiError {
      var code: String? = null
      var name: String? = null
      var description: String? = null

      loop@ while (true) {
        // selectName gives the position in RESPONSE_NAMES, so "name" goes to branch 1. Any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return tech.valteno.falconnetworking.adobe.fragment.ApiError(
        code = code, name = name, description = description
      )
    }

    /**
     * Writes only the name/value pairs, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: tech.valteno.falconnetworking.adobe.fragment.ApiError) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * The order must stay in step with the numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "name", "description")
  }
}
