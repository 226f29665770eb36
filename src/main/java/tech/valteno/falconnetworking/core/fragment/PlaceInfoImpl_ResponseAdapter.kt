/*
 * Maps the PlaceInfo fragment to and from a JSON object with id and name, both nullable strings.
 * Unlike the Place adapter, a missing field or an explicit JSON null just leaves that property
 * null, so an absent field is not an error. toJson always writes both names, with null values
 * where the properties are null.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
    "UNCHECKED_CAST",
    "KotlinRedundantDiagnosticSuppress",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
)
object PlaceInfoImpl_ResponseAdapter {
  object PlaceInfo: Adapter<tech.valteno.falconnetworking.core.fragment.PlaceInfo> {
    /**
     * Positions match the when branches: 0 is id, 1 is name.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.PlaceInfo {
      var id: String? = null
      var name: String? = null
      // A repeated name overwrites the earlier value; any result other than 0 or 1 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No null checks here: a value missing from the JSON reaches the constructor as null.
      return tech.valteno.falconnetworking.core.fragment.PlaceInfo(
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.PlaceInfo,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
