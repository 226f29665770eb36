/*
 * Reads and writes InitiateEnableFirstName as a JSON object with boolean "en" and "th" keys.
 * fromJson records in a bitmask which keys appeared. It then builds the object through Kotlin's
 * default-arguments constructor, which is found by reflection once and cached, so absent keys take
 * the class defaults. toJson always writes both flags.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InitiateEnableFirstNameJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InitiateEnableFirstName>() {

  private val options: JsonReader.Options = JsonReader.Options.of("en", "th")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "en")

  /**
   * Volatile, so a constructor cached by one thread is visible to other threads; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InitiateEnableFirstName>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InitiateEnableFirstName)"

  override fun fromJson(reader: JsonReader): InitiateEnableFirstName {
    var en: Boolean? = false
    var th: Boolean? = false
    // Each set bit marks a parameter that still takes its default; starting at -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          en = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
          // Clearing bit 0 makes en use the parsed value; for example, {"en":true} leaves the mask
          // at -2, so th keeps its default of false.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          th = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("th", "th", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<InitiateEnableFirstName>? = constructorRef
    val constructor: Constructor<InitiateEnableFirstName>
    if (localConstructor == null) {
      constructor = InitiateEnableFirstName::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    } else {
      constructor = localConstructor
    }
    // The trailing null fills the marker parameter that the default-arguments constructor
    // requires.
    return constructor.newInstance(
        en,
        th,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: InitiateEnableFirstName?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    booleanAdapter.toJson(writer, value.en)
    writer.name("th")
    booleanAdapter.toJson(writer, value.th)
    writer.endObject()
  }
}
