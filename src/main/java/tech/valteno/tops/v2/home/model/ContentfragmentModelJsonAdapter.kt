/*
 * Converts ContentfragmentModel to and from a JSON object with four string keys, using one String
 * adapter taken from the given Moshi. fromJson reads the keys in any order and skips unknown
 * names. A JSON null for any known key throws. Each key it reads clears one bit in a mask. If all
 * four keys were read, it calls the constructor directly; otherwise it invokes the defaults
 * constructor reflectively, passing the mask, and caches that constructor in a volatile field.
 * toJson always writes all four keys.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentfragmentModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContentfragmentModel>() {
  /**
   * Each name's position is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "data", "id",
      "deeplink")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  /**
   * Caches the reflective lookup; concurrent first calls may each look it up, and the last write
   * is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ContentfragmentModel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContentfragmentModel").append(')') }

  override fun fromJson(reader: JsonReader): ContentfragmentModel {
    // Starts with all bits set; reading a key clears its bit, from bit 0 for identifier to bit 3
    // for deeplink.
    var mask0 = -1
    var identifier: String? = null
    var data_: String? = null
    var id: String? = null
    var deeplink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
              "identifier", reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and -2
        }
        1 -> {
          data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and -3
        }
        2 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and -5
        }
        3 -> {
          deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
              "deeplink", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and -9
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0-3 cleared, so all four keys were read; a missing deeplink leaves mask0
    // at -8, which takes the reflective path.
    return if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      ContentfragmentModel(
        identifier = identifier as String,
        data = data_ as String,
        id = id as String,
        deeplink = deeplink as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ContentfragmentModel> = this.constructorRef ?:
          ContentfragmentModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in mask0 mark the arguments to be replaced by their defaults; the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
        identifier,
        data_,
        id,
        deeplink,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContentfragmentModel?) {
    // A null value throws here rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.endObject()
  }
}
