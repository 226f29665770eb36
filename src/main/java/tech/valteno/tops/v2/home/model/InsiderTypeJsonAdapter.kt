/*
 * Converts InsiderType to and from a JSON object with the keys mpop and mvop, using one shared
 * Long adapter for both. fromJson clears a mask bit for each key it reads. It builds the object
 * directly when both keys were present, and otherwise calls a cached reflective constructor that
 * fills in the missing ones from their defaults. toJson always writes both keys.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InsiderTypeJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mpop", "mvop")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "mpop")

  @Volatile
  private var constructorRef: Constructor<InsiderType>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InsiderType").append(')') }

  override fun fromJson(reader: JsonReader): InsiderType {
    var mpop: Long? = 0L
    var mvop: Long? = 0L
    // Bit 1 stands for mpop and bit 2 for mvop; a bit still set after the loop means that key was
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is an error here, not a request for the default.
          mpop = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mpop", "mpop", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          mvop = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mvop", "mvop", reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits clear. Example: only mvop gives 0xfffffffe, so bit 1 stays set
    // and the constructor below gives mpop its default of 0.
    return if (mask0 == 0xfffffffc.toInt()) {
      InsiderType(
          mpop = mpop!!,
          mvop = mvop!!
      )
    } else {
      val localConstructor: Constructor<InsiderType> = this.constructorRef ?:
          InsiderType::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          mpop,
          mvop,
          mask0,
          null
      )
    }
  }

  /**
   * Null is refused with an exception, since the adapter has no way to write it.
   */
  override fun toJson(writer: JsonWriter, value: InsiderType?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("mpop")
    longAdapter.toJson(writer, value.mpop)
    writer.name("mvop")
    longAdapter.toJson(writer, value.mvop)
    writer.endObject()
  }
}
