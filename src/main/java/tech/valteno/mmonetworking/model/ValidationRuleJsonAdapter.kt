/*
 * Converts ValidationRule objects to and from JSON objects with string fields "value" and "key"
 * through Moshi. fromJson records which of the two fields it saw in a bitmask. It then calls the
 * normal constructor when both were present, or otherwise a reflective defaults constructor that
 * is cached in constructorRef. toJson always writes both fields, in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationRule>() {
  /**
   * selectName returns the index into this list (0 for "value", 1 for "key"), and the when
   * branches in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<ValidationRule>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ValidationRule").append(')') }

  override fun fromJson(reader: JsonReader): ValidationRule {
    var value_: String? = null
    var key: String? = null
    // Every bit starts set; clearing bit 0 means "value" was read and clearing bit 1 means "key"
    // was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            value_ = stringAdapter.fromJson(reader)
            // An explicit JSON null fails here, while an absent field only leaves its bit set.
            if (value_ == null) {
                throw Util.unexpectedNull("value__", "value", reader)
            }
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            key = stringAdapter.fromJson(reader)
            if (key == null) {
                throw Util.unexpectedNull("key", "key", reader)
            }
            mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with the two low bits cleared, so both fields were seen; with only "key"
    // present the mask stays -3 and the reflective branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      ValidationRule(
          value = value_!!,
          key = key!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ValidationRule> = this.constructorRef ?:
          ValidationRule::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The constructor found here is kept for later calls, and the volatile write makes
              // it visible to other threads.
              this.constructorRef = it
          }
      // The mask tells the constructor which arguments to replace with their defaults, and the
      // final null fills the marker parameter.
      localConstructor.newInstance(
          value_,
          key,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValidationRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
