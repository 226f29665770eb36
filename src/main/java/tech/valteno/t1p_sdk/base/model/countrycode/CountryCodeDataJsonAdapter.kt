/*
 * Reads and writes CountryCodeData as a JSON object with "name" and "value" string fields, sharing
 * one String adapter from Moshi for both. fromJson stores each field in a nullable local as keys
 * arrive in any order, and builds the object only after the closing brace. A JSON null throws as
 * soon as it is read, while a key that never appears throws only once the whole object has been
 * consumed. toJson always writes the two keys in a fixed order.
 */
package tech.valteno.t1p_sdk.base.model.countrycode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryCodeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryCodeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryCodeData").append(')') }

  override fun fromJson(reader: JsonReader): CountryCodeData {
    var name: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for name, 1 for value) or -1 for any other
      // key.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryCodeData(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryCodeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
