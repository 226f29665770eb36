/*
 * Converts ConsentContentContent to and from a JSON object for Moshi. fromJson gathers each known
 * key into a nullable local and skips unknown keys. It builds the object only after the closing
 * brace, and only when all three strings are present. toJson writes the three keys in a fixed
 * order through one shared String adapter.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentContentContentJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentContentContent>() {
  /**
   * The key order here sets the indices that selectName returns: consentText 0, privacyPolicy 1,
   * termAndCondition 2. Any reordering must be matched by the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentText", "privacyPolicy",
      "termAndCondition")

  /**
   * One String adapter serves all three fields; the last argument only names the property in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consentText")

  /**
   * Capacity 43 equals the result length: 21 characters of prefix, 21 of the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConsentContentContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsentContentContent {
    var consentText: String? = null
    var privacyPolicy: String? = null
    var termAndCondition: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name not in options. A key repeated in the input overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once with unexpectedNull. An absent key is different:
          // it fails later with missingProperty.
          consentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentText",
              "consentText", reader)
        }
        1 -> {
          privacyPolicy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyPolicy",
              "privacyPolicy", reader)
        }
        2 -> {
          termAndCondition = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("termAndCondition", "termAndCondition", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so construction throws missingProperty naming that
    // field.
    return ConsentContentContent(
        consentText = consentText ?: throw Util.missingProperty("consentText", "consentText", reader),
        privacyPolicy = privacyPolicy ?: throw Util.missingProperty("privacyPolicy",
            "privacyPolicy", reader),
        termAndCondition = termAndCondition ?: throw Util.missingProperty("termAndCondition",
            "termAndCondition", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentContentContent?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Output always has all three keys in this order, whatever order the input had.
        writer.beginObject()
        writer.name("consentText")
        stringAdapter.toJson(writer, value_.consentText)
        writer.name("privacyPolicy")
        stringAdapter.toJson(writer, value_.privacyPolicy)
        writer.name("termAndCondition")
        stringAdapter.toJson(writer, value_.termAndCondition)
        writer.endObject()
  }
}
