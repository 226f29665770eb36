/*
 * Converts CountryCode to and from a JSON object that holds one array under "list", handing that
 * array to a list adapter that Moshi builds for CountryCodeData elements. Any other key is
 * skipped. A null array throws at once, and an absent one throws after the object closes.
 */
package tech.valteno.t1p_sdk.base.model.countrycode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountryCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfCountryCodeDataAdapter: JsonAdapter<List<CountryCodeData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryCodeData::class.java),
      emptySet(), "list")

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("CountryCode").append(')') }

  override fun fromJson(reader: JsonReader): CountryCode {
    var list: List<CountryCodeData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "list" appears twice, the later array replaces the earlier one.
        0 -> list = listOfCountryCodeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
            "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryCode(
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryCode?) {
    // Null is rejected rather than written as JSON null, so callers must wrap the adapter with
    // nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfCountryCodeDataAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
