/*
 * Reads and writes StrainerIdsResponse as a JSON object with the single key list. Each element
 * goes through the adapter Moshi resolves for List<StrainerIdItem>. As for a single item, fromJson
 * records in a bit mask whether the key was read. It then picks the plain constructor or the
 * cached reflective defaults constructor.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.StrainerIdItem

class StrainerIdsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StrainerIdsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * Resolved once, when the adapter is built, and reused by every fromJson and toJson call.
   */
  private val listOfStrainerIdItemAdapter: JsonAdapter<List<StrainerIdItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StrainerIdItem::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<StrainerIdsResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StrainerIdsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): StrainerIdsResponse {
    var list: List<StrainerIdItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for list throws instead of giving the empty default.
          list = listOfStrainerIdItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
              "list", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so list was read. An empty object {} leaves -1, and the defaults
    // constructor supplies listOf().
    return if (mask0 == -2) {
      StrainerIdsResponse(
        list = list as List<StrainerIdItem>
      )
    } else {
      val localConstructor: Constructor<StrainerIdsResponse> = this.constructorRef ?:
          StrainerIdsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          list,
          mask0,
          null)
    }
  }

  /**
   * Throws on a null response. A non-null value always writes the list key, even when the list is
   * empty.
   */
  override fun toJson(writer: JsonWriter, value_: StrainerIdsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and unknown keys skipped on read are not written back.
    writer.beginObject()
    writer.name("list")
    listOfStrainerIdItemAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
