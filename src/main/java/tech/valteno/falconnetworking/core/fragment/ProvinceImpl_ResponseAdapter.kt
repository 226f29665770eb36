/*
 * Reads and writes the Province fragment as a JSON object with code, id and name, each a nullable
 * string. fromJson fills the three locals in whatever order the names arrive and builds the
 * Province without checks. toJson writes all three names in a fixed order, with null where a
 * property is null, into an object its caller has opened.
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
object ProvinceImpl_ResponseAdapter {
  object Province: Adapter<tech.valteno.falconnetworking.core.fragment.Province> {
    /**
     * selectName returns the position in this list, so code is 0, id is 1 and name is 2 in the
     * when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.Province {
      var code: String? = null
      var id: String? = null
      var name: String? = null
      // A repeated name overwrites the earlier value; any result outside 0 to 2 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return tech.valteno.falconnetworking.core.fragment.Province(
        code = code,
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.Province,
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
