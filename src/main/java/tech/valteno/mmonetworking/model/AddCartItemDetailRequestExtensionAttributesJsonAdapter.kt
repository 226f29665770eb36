/*
 * Converts AddCartItemDetailRequestExtensionAttributes to and from a JSON object with the single
 * key selected_preference. fromJson tracks in a bit mask whether that key arrived, then builds the
 * object directly or, when it is absent, through a cached reflective constructor that applies the
 * default. toJson always writes the key and rejects null.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCartItemDetailRequestExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCartItemDetailRequestExtensionAttributes>() {
  /**
   * Index 0 in this table is what selectName returns for selected_preference; unmatched names give
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selected_preference")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "selectedPreference")

  /**
   * Looked up once on first need and reused; volatile so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AddCartItemDetailRequestExtensionAttributes>? = null

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(")
      append("AddCartItemDetailRequestExtensionAttributes")
      append(')')
    }

  override fun fromJson(reader: JsonReader): AddCartItemDetailRequestExtensionAttributes {
    var selectedPreference: String? = null
    // Bit set while a value with a default is still missing
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null here throws rather than falling back to the empty default.
          selectedPreference = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("selectedPreference", "selected_preference", reader)
          // Clearing bit 0 marks the field as present, turning -1 into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when the field was read; otherwise mask0 stays -1 and the default must be
    // applied.
    if (mask0 == 0xfffffffe.toInt()) {
      return AddCartItemDetailRequestExtensionAttributes(
          selectedPreference = selectedPreference as String
      )
    } else {
      // Use the synthetic constructor so missing values take their defaults
      val localConstructor: Constructor<AddCartItemDetailRequestExtensionAttributes> =
          this.constructorRef ?: AddCartItemDetailRequestExtensionAttributes::class.java
              .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters take their defaults; the trailing null
      // fills the marker slot.
      return localConstructor.newInstance(selectedPreference, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddCartItemDetailRequestExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selected_preference")
    this.stringAdapter.toJson(writer, value_.selectedPreference)
    writer.endObject()
  }
}
