/*
 * Converts SizeMap to and from JSON through Moshi, using one shared string adapter for both
 * fields. fromJson uses the same scheme as other Moshi adapters: a two-bit mask marks which keys
 * appeared, and a cached reflective constructor supplies defaults for any key that is missing.
 * toJson writes both fields every time.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SizeMapJsonAdapter(moshi: Moshi) : JsonAdapter<SizeMap>() {
  /**
   * Index 0 clears mask bit 0x1 and index 1 clears bit 0x2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Filled in when a SizeMap is first read with a key missing. The field is volatile so the lookup
   * is shared across threads.
   */
  @Volatile
  private var constructorRef: Constructor<SizeMap>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("SizeMap").append(')')
    }

  /**
   * A null for either key throws; an unknown key is skipped.
   */
  override fun fromJson(reader: JsonReader): SizeMap {
    reader.beginObject()
    var type: String? = null
    var size: String? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("type", "type", reader)
            mask = mask and (0x1.inv())
        }
        1 -> {
            size = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("size", "size", reader)
            mask = mask and (0x2.inv())
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. Example: with only "type" present, the mask is
    // 0xfffffffd, so this branch is skipped and size takes its default.
    return if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SizeMap(
          type = type!!,
          size = size!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: SizeMap::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Because bit 0x2 is still set in that example, the constructor ignores the null size passed
      // here and uses the default instead.
      localConstructor.newInstance(
          type,
          size,
          mask,
          null
      )
    }
  }

  /**
   * Null input throws; wrap the adapter with nullSafe to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: SizeMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.endObject()
  }
}
