/*
 * Maps CountryFlagUrlConfig to and from a JSON object with the string keys baseUrl and
 * imageFileExtension. fromJson skips unknown keys and rejects explicit nulls. It uses a two-bit
 * mask to choose between calling the constructor directly and calling the reflective defaults
 * constructor, which is cached in constructorRef.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryFlagUrlConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryFlagUrlConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("baseUrl",
      "imageFileExtension")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "baseUrl")

  @Volatile
  private var constructorRef: Constructor<CountryFlagUrlConfig>? = null

  /**
   * 42 is the exact length of the result: 21 prefix characters, 20 for the name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CountryFlagUrlConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): CountryFlagUrlConfig {
    var result: CountryFlagUrlConfig
    reader.beginObject()
    var baseUrl: String? = null
    var imageFileExtension: String? = null
    // Bit 1 is cleared when baseUrl is read, and bit 2 when imageFileExtension is read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl",
              "baseUrl", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          imageFileExtension = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageFileExtension", "imageFileExtension", reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared. JSON with only baseUrl leaves -2, so the defaults
    // constructor supplies an empty imageFileExtension.
    if (mask == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return CountryFlagUrlConfig(
        baseUrl = baseUrl!!,
        imageFileExtension = imageFileExtension!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CountryFlagUrlConfig::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask argument marks which parameters take their defaults, and the final null fills the
      // marker parameter.
      result = localConstructor.newInstance(
        baseUrl,
        imageFileExtension,
        mask,
        null
      )
    }
    return result
  }

  /**
   * Both keys are always written, even when a value is the empty default. A null value throws
   * unless the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: CountryFlagUrlConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseUrl")
    stringAdapter.toJson(writer, value_.baseUrl)
    writer.name("imageFileExtension")
    stringAdapter.toJson(writer, value_.imageFileExtension)
    writer.endObject()
  }
}
