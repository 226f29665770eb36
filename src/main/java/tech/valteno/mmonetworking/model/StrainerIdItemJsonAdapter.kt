/*
 * Reads and writes StrainerIdItem as a JSON object with the keys id, strainerId and type. fromJson
 * records in a bit mask which keys it read. If all three were read, it calls the plain
 * constructor. Otherwise it calls the Kotlin defaults constructor, looked up by reflection once
 * and cached, so each missing field gets its empty-string default.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StrainerIdItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StrainerIdItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "strainerId", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<StrainerIdItem>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StrainerIdItem").append(')')
  }

  override fun fromJson(reader: JsonReader): StrainerIdItem {
    var id: String? = null
    var strainerId: String? = null
    var type: String? = null
    // Starts with every bit set. Reading id, strainerId or type clears bit 0, 1 or 2, so a bit
    // still set marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          strainerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strainerId",
              "strainerId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, so all three keys were read.
    return if (mask0 == -8) {
      StrainerIdItem(
        id = id as String,
        strainerId = strainerId as String,
        type = type as String
      )
    } else {
      // Example: an object holding only id leaves the mask at -2, so strainerId and type become
      // empty strings.
      val localConstructor: Constructor<StrainerIdItem> = this.constructorRef ?:
          StrainerIdItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the constructor's marker parameter.
      localConstructor.newInstance(
          id,
          strainerId,
          type,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StrainerIdItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("strainerId")
    stringAdapter.toJson(writer, value_.strainerId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
