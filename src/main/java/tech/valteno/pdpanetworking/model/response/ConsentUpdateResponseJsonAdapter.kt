/*
 * Reads and writes ConsentUpdateResponse as a JSON object with a single uuid key through Moshi.
 * Reading consumes the object, skips any other keys, and builds the result with a cached
 * reflective constructor that receives a one-bit mask. As a result, a missing uuid gets the class
 * default, while writing always emits uuid alone.
 */
package tech.valteno.pdpanetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConsentUpdateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentUpdateResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  @Volatile
  private var constructorRef: Constructor<ConsentUpdateResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConsentUpdateResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ConsentUpdateResponse {
    reader.beginObject()
    // Bit 0 is cleared only when uuid is read: 4294967294 is 0xFFFFFFFE, so mask goes from -1 to
    // -2.
    var mask = -1
    var uuid: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for uuid throws rather than falling back to the default.
            uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                reader)
            mask = mask and 4294967294L.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ConsentUpdateResponse> = this.constructorRef ?:
        ConsentUpdateResponse::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // With mask -1 the constructor ignores the null uuid and applies the default; with -2 it uses
    // the parsed string.
    return localConstructor.newInstance(uuid, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: ConsentUpdateResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
