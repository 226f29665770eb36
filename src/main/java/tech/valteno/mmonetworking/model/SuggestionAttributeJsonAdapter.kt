/*
 * Reads and writes SuggestionAttribute as a JSON object whose "type" key holds a
 * SuggestionAttributeType and whose "attribute" key holds a nested SuggestionAttributeInfo. Each
 * value is handled by an adapter taken from the same Moshi instance. fromJson records in mask0
 * which of the two keys appeared. It uses the plain constructor when both did and the cached
 * default-arguments constructor otherwise. toJson writes both keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.constant.SuggestionAttributeType

class SuggestionAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuggestionAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attribute")

  private val suggestionAttributeTypeAdapter: JsonAdapter<SuggestionAttributeType> =
      moshi.adapter(SuggestionAttributeType::class.java, emptySet(), "type")

  /**
   * The nested object is decoded by the adapter Moshi resolves for SuggestionAttributeInfo, so
   * that adapter's key rules apply inside "attribute".
   */
  private val suggestionAttributeInfoAdapter: JsonAdapter<SuggestionAttributeInfo> =
      moshi.adapter(SuggestionAttributeInfo::class.java, emptySet(), "attributeInfo")

  @Volatile
  private var constructorRef: Constructor<SuggestionAttribute>? = null

  /**
   * 41 is the length of the returned text.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SuggestionAttribute").append(')') }

  override fun fromJson(reader: JsonReader): SuggestionAttribute {
    var type: SuggestionAttributeType? = null
    var attributeInfo: SuggestionAttributeInfo? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws an exception that names the property and the key,
            // instead of using a default.
            type = suggestionAttributeTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("type", "type", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            attributeInfo = suggestionAttributeInfoAdapter.fromJson(reader) ?: throw
                // The property is attributeInfo but the JSON key is "attribute", so the error
                // reports both names.
                Util.unexpectedNull("attributeInfo", "attribute", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        -1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Having both keys clears bits 0 and 1, giving 0xfffffffc. With only "type" present, mask0 is
    // 0xfffffffe and the reflective branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      SuggestionAttribute(
        type = type!!,
        attributeInfo = attributeInfo!!
      )
    } else {
      val localConstructor: Constructor<SuggestionAttribute> = this.constructorRef ?:
          SuggestionAttribute::class.java.getDeclaredConstructor(
              SuggestionAttributeType::class.java, SuggestionAttributeInfo::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The set bits of mask0 mark which arguments the constructor replaces with defaults, and the
      // null fills the marker parameter.
      localConstructor.newInstance(
          type,
          attributeInfo,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SuggestionAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    suggestionAttributeTypeAdapter.toJson(writer, value_.type)
    writer.name("attribute")
    suggestionAttributeInfoAdapter.toJson(writer, value_.attributeInfo)
    writer.endObject()
  }
}
