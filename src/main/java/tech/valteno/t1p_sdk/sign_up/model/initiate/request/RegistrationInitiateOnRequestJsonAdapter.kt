/*
 * Maps RegistrationInitiateOnRequest to and from a JSON object with string keys "country" and
 * "value", where "country" fills the _country property. Parsing reads both into nullable locals,
 * skips unknown keys and builds the object after endObject. A JSON null for either key throws
 * during the loop, while a missing key throws afterwards. Writing emits "country" then "value" and
 * rejects a null instance.
 */
package tech.valteno.t1p_sdk.sign_up.model.initiate.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationInitiateOnRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationInitiateOnRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country", "value")

  /**
   * The "_country" label only names this lookup; the same adapter also reads and writes value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "_country")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RegistrationInitiateOnRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): RegistrationInitiateOnRequest {
    var _country: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"value":"x","extra":1,"country":"TH"} selects 1, then -1 (name and value
      // skipped), then 0, giving _country "TH" and value "x".
      when (reader.selectName(options)) {
        0 -> {
          _country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_country",
              "country", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationInitiateOnRequest(
        _country = _country ?: throw Util.missingProperty("_country", "country", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationInitiateOnRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_._country)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
