/*
 * Converts StrainerCarouselResponse to and from a JSON object with the single key
 * "mapOfStrainerCarouselSkus", handing the value to a Moshi adapter for maps of string lists.
 * Since the property has no default, reading needs that key with a non-null value, and other keys
 * are skipped.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class StrainerCarouselResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StrainerCarouselResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mapOfStrainerCarouselSkus")

  private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
      "mapOfStrainerCarouselSkus")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StrainerCarouselResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): StrainerCarouselResponse {
    var mapOfStrainerCarouselSkus: Map<String, List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once rather than waiting for the missing-key check.
        0 -> mapOfStrainerCarouselSkus = mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mapOfStrainerCarouselSkus", "mapOfStrainerCarouselSkus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with null only when the key never appeared, which raises a missing-property error
    // instead of building the object.
    return StrainerCarouselResponse(mapOfStrainerCarouselSkus ?: throw
        Util.missingProperty("mapOfStrainerCarouselSkus", "mapOfStrainerCarouselSkus", reader))
  }

  /**
   * Callers must wrap the adapter with nullSafe() to write null values; otherwise this throws
   * before anything is written.
   */
  override fun toJson(writer: JsonWriter, value_: StrainerCarouselResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mapOfStrainerCarouselSkus")
    mapOfStringListOfStringAdapter.toJson(writer, value_.mapOfStrainerCarouselSkus)
    writer.endObject()
  }
}
