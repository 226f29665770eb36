/*
 * Converts StrainerContentResponse to and from JSON objects keyed "content" and "timestamp", using
 * cached Moshi adapters for a string map and a primitive long. Reading tracks the keys present in
 * a bit mask. It uses the primary constructor when both keys appear, and otherwise a reflected
 * defaults constructor cached in constructorRef. Writing always emits both keys.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class StrainerContentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StrainerContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content",
      "timestamp")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "content")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<StrainerContentResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StrainerContentResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): StrainerContentResponse {
    var content: Map<String, String>? = null
    // Starts at 0L because a primitive cannot be null; the mask, not this value, decides whether
    // the default is used.
    var timestamp: Long = 0L
    // Bit 0 stands for content and bit 1 for timestamp, and each stays set until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = mapOfStringStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("content", "content", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timestamp", "timestamp", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both low bits were cleared; a body with only timestamp leaves -3, and the else
    // branch gives content its emptyMap() default.
    return if (mask0 == -4) {
      StrainerContentResponse(content as Map<String, String>, timestamp)
    } else {
      val localConstructor: Constructor<StrainerContentResponse> =
               this.constructorRef ?:
          StrainerContentResponse::class.java.getDeclaredConstructor(Map::class.java,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits of the mask tell the constructor which arguments to replace with defaults,
      // and the trailing null fills the marker parameter.
      localConstructor.newInstance(content, timestamp, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StrainerContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    mapOfStringStringAdapter.toJson(writer, value_.content)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
