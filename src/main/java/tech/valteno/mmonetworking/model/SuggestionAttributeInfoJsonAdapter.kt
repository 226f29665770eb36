/*
 * Reads and writes SuggestionAttributeInfo as a JSON object with "code", "count" and "label" keys
 * through Moshi. fromJson walks the object's names, decodes each known one with the shared string
 * or int adapter, and clears one bit of mask0 per field found. If every field arrived it calls the
 * plain constructor; otherwise it calls the Kotlin default-arguments constructor, found by
 * reflection and kept in constructorRef. toJson writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestionAttributeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuggestionAttributeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "count", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  /**
   * Holds the reflective constructor after its first lookup. Concurrent first calls may each look
   * it up, and the volatile write lets later calls on any thread reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<SuggestionAttributeInfo>? = null

  /**
   * The capacity 45 is exactly the length of the returned text.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SuggestionAttributeInfo").append(')') }

  override fun fromJson(reader: JsonReader): SuggestionAttributeInfo {
    var code: String? = null
    var count: Int? = 0
    var label: String? = null
    // Starts with all bits set: bit 0 stands for code, bit 1 for count and bit 2 for label, and a
    // bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws rather than falling back to a default value.
            code = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("code", "code", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        -1 -> {
            // Names not in options select -1, so unknown keys and their values are skipped instead
            // of causing a failure.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Finding all three keys clears bits 0 to 2, which turns -1 into 0xfffffff8.
    return if (mask0 == 0xfffffff8.toInt()) {
      SuggestionAttributeInfo(
        code = code!!,
        count = count!!,
        label = label!!
      )
    } else {
      val localConstructor: Constructor<SuggestionAttributeInfo> = this.constructorRef ?:
          SuggestionAttributeInfo::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits of mask0 that are still set tell the constructor which arguments to replace with
      // its own defaults, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          code,
          count,
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SuggestionAttributeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
