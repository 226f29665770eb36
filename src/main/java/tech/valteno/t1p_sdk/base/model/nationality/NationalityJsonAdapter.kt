/*
 * Reads and writes a Nationality as a JSON object with a single "list" key that holds an array of
 * entries. The array is handled by a list adapter obtained from the Moshi instance given to the
 * constructor. Unknown keys are skipped, and the result is created only after the whole object has
 * been consumed.
 */
package tech.valteno.t1p_sdk.base.model.nationality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NationalityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Nationality>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * Looked up once for List<NationalityData>, so repeated calls share one list adapter.
   */
  private val listOfNationalityDataAdapter: JsonAdapter<List<NationalityData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NationalityData::class.java),
      emptySet(), "list")

  override fun fromJson(reader: JsonReader): Nationality {
    var list: List<NationalityData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws here and an absent key throws after the loop, so the returned
        // Nationality always has a list, which may be empty.
        0 -> list = listOfNationalityDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Nationality(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Nationality?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfNationalityDataAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  /**
   * 33 equals 21 + 11 + 1, the exact length of the returned text.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Nationality").append(')')
  }
}
