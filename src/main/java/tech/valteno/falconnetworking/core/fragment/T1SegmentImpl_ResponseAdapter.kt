/*
 * Converts the T1Segment fragment to and from JSON as four nullable strings: a segment level ID,
 * the level, a long description and an end date. fromJson takes keys in whatever order the input
 * gives them and routes each by its RESPONSE_NAMES index into a local variable, then builds the
 * data class. toJson writes the four keys in list order.
 */
package tech.valteno.falconnetworking.core.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object T1SegmentImpl_ResponseAdapter {
  object T1Segment : Adapter<tech.valteno.falconnetworking.core.fragment.T1Segment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        tech.valteno.falconnetworking.core.fragment.T1Segment {
      var segmentLevelID: String? = null
      var segmentLevel: String? = null
      var segmentLevelLongDesc: String? = null
      var endDate: String? = null
      while(true) {
        // Example: the keys segmentLevel and then endDate return 1 and 3. Only those two locals
        // are set, so segmentLevelID and segmentLevelLongDesc reach the constructor as null. A
        // repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> segmentLevelID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> segmentLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> segmentLevelLongDesc =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // endDate is read as a plain string, with no date parsing here.
          3 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return tech.valteno.falconnetworking.core.fragment.T1Segment(
        segmentLevelID = segmentLevelID,
        segmentLevel = segmentLevel,
        segmentLevelLongDesc = segmentLevelLongDesc,
        endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: tech.valteno.falconnetworking.core.fragment.T1Segment
    ) {
      // Each name is followed at once by its value, and NullableStringAdapter writes a JSON null
      // when the field is null.
      writer.name("segmentLevelID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.segmentLevelID)

      writer.name("segmentLevel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.segmentLevel)

      writer.name("segmentLevelLongDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.segmentLevelLongDesc)

      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }

    /**
     * The order here fixes the indices 0 to 3 used in fromJson, so adding a key means adding a
     * matching when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("segmentLevelID", "segmentLevel",
        "segmentLevelLongDesc", "endDate")
  }
}
