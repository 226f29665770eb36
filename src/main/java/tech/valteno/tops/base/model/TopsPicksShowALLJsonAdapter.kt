package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsPicksShowALLJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsPicksShowALL>() {
  /**
   * Indices 0 and 1 are the branch numbers in fromJson, so keep the order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locale",
      "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "locale")

  /**
   * This caches the reflective constructor. A race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopsPicksShowALL>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TopsPicksShowALL").append(')')
  }

  override fun fromJson(reader: JsonReader): TopsPicksShowALL {
    var result: TopsPicksShowALL
    reader.beginObject()
    var locale: String? = null
    var url: String? = null
    // Bit 0 marks locale and bit 1 marks url. Each stays set while its key has not
    // been read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws. Only an absent key falls back to the default.
          locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
              "locale", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("url", "url", reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present. With only locale
    // present the mask is -2, which takes the reflective path.
    if (mask == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsPicksShowALL(
        locale = locale!!,
        url = url!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TopsPicksShowALL::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask -2 makes the constructor ignore the null url and use its
      // default. The marker argument is always null.
      result = localConstructor.newInstance(
        locale,
        url,
        mask,
        null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TopsPicksShowALL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
