/*
 * Reads and writes a ConsentContentPrivacy as a flat JSON object, using one String adapter for
 * both URL fields and one Double adapter for version, both taken from the Moshi instance passed
 * in. fromJson fills nullable locals as the keys arrive in any order, then checks that all three
 * were seen. toJson writes the fields in declaration order.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentContentPrivacyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentContentPrivacy>() {
  /**
   * Positions 0, 1 and 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentURL", "privacyURL",
      "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consentURL")

  /**
   * This asks for the primitive double type, so version is read as a JSON number and an integer
   * such as 2 becomes 2.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "version")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConsentContentPrivacy").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsentContentPrivacy {
    var consentURL: String? = null
    var privacyURL: String? = null
    var version: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consentURL = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consentURL", "consentURL", reader)
        1 -> privacyURL = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("privacyURL", "privacyURL", reader)
        // A JSON null for any of the three keys throws an unexpected-null error that names the
        // key.
        2 -> version = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws here, checked in the order consentURL, privacyURL,
    // version.
    return ConsentContentPrivacy(
        consentURL = consentURL ?: throw Util.missingProperty("consentURL", "consentURL", reader),
        privacyURL = privacyURL ?: throw Util.missingProperty("privacyURL", "privacyURL", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentContentPrivacy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentURL")
    stringAdapter.toJson(writer, value_.consentURL)
    writer.name("privacyURL")
    stringAdapter.toJson(writer, value_.privacyURL)
    writer.name("version")
    doubleAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
