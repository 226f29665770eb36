/*
 * Converts ConsentContentData to and from a JSON object by handing each of its three fields to a
 * nested Moshi adapter. fromJson reads keys in any order into nullable locals and skips unknown
 * ones. It builds the object only after the closing brace, and only when all three fields were
 * given non-null values. toJson writes term, consentPrivacy and content in that fixed order.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentContentData>() {
  /**
   * Index order for selectName: term 0, consentPrivacy 1, content 2, matched by the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("term", "consentPrivacy",
      "content")

  /**
   * Each nested adapter is looked up once, at construction, from the given Moshi and reused for
   * every read and write. An error inside one surfaces from this adapter's fromJson or toJson.
   */
  private val consentContentTermAdapter: JsonAdapter<ConsentContentTerm> =
      moshi.adapter(ConsentContentTerm::class.java, emptySet(), "term")

  private val consentContentPrivacyAdapter: JsonAdapter<ConsentContentPrivacy> =
      moshi.adapter(ConsentContentPrivacy::class.java, emptySet(), "consentPrivacy")

  private val consentContentContentAdapter: JsonAdapter<ConsentContentContent> =
      moshi.adapter(ConsentContentContent::class.java, emptySet(), "content")

  /**
   * Capacity 40 matches the text built: 21 prefix characters, 18 for ConsentContentData and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConsentContentData").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsentContentData {
    var term: ConsentContentTerm? = null
    var consentPrivacy: ConsentContentPrivacy? = null
    var content: ConsentContentContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys map to -1 and are skipped whole, nested objects included. A repeated known
      // key replaces the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // A nested adapter returning null, as for a JSON null, raises unexpectedNull for that
          // field.
          term = consentContentTermAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term",
              "term", reader)
        }
        1 -> {
          consentPrivacy = consentContentPrivacyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("consentPrivacy", "consentPrivacy", reader)
        }
        2 -> {
          content = consentContentContentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("content", "content", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked only after endObject. For example, an object with term and content but no
    // consentPrivacy is read through fully and then throws missingProperty for consentPrivacy.
    return ConsentContentData(
        term = term ?: throw Util.missingProperty("term", "term", reader),
        consentPrivacy = consentPrivacy ?: throw Util.missingProperty("consentPrivacy",
            "consentPrivacy", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentContentData?) {
    // Null values are refused; only a nullSafe wrapper can write JSON null for this type.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("term")
        consentContentTermAdapter.toJson(writer, value_.term)
        writer.name("consentPrivacy")
        consentContentPrivacyAdapter.toJson(writer, value_.consentPrivacy)
        writer.name("content")
        consentContentContentAdapter.toJson(writer, value_.content)
        writer.endObject()
  }
}
