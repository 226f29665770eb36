/*
 * Reads and writes SearchItem as a JSON object with one "id" number, handing the number to Moshi's
 * Int adapter. fromJson tracks with a bitmask whether "id" appeared, so it can pick a constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchItem>() {
  
  /**
   * Index 0 is "id"; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")
  
  override fun toString(): String {
    return buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("SearchItem").append(')')
    }
  }
  
  @Volatile
  private var constructorRef: Constructor<SearchItem>? = null

  override fun fromJson(reader: JsonReader): SearchItem {
    var id: Int = 0
    // All bits set means no parameter has been read yet; reading "id" clears bit 0, leaving
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id throws rather than falling back to a default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      SearchItem(
        id = id
      )
    } else {
      val localConstructorRef = constructorRef
      // If "id" was absent, SearchItem's default-argument constructor is looked up once and
      // cached. The set mask bits mark parameters that take their declared defaults, and the
      // trailing null fills the marker slot.
      val constructor: Constructor<SearchItem> = localConstructorRef ?:
          SearchItem::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      constructor.newInstance(
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
