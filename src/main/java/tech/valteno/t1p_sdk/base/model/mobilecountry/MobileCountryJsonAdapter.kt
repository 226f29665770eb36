/*
 * Reads and writes a MobileCountry as a JSON object whose one "list" key holds an array of country
 * entries. Parsing the array is left to a list adapter that is taken from the Moshi instance
 * passed in. Any other key is skipped, and the result is built only after the whole object has
 * been read.
 */
package tech.valteno.t1p_sdk.base.model.mobilecountry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MobileCountryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MobileCountry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * This field is resolved once for the parameterized List<MobileCountryData> type, so every
   * fromJson and toJson call reuses the same list adapter.
   */
  private val listOfMobileCountryDataAdapter: JsonAdapter<List<MobileCountryData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MobileCountryData::class.java),
      emptySet(), "list")

  override fun fromJson(reader: JsonReader): MobileCountry {
    var list: List<MobileCountryData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "list" throws here, and an absent "list" throws after endObject, so an empty
        // array is the only way to end up with no entries.
        0 -> list = listOfMobileCountryDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MobileCountry(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MobileCountry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfMobileCountryDataAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  /**
   * The capacity 35 is 21 + 13 + 1, the exact length of the returned text.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("MobileCountry").append(')')
  }
}
