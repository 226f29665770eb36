/*
 * Converts between JSON objects and AlgoliaTrackingData with Moshi. fromJson reads the six known
 * keys through per-type adapters and clears one mask bit for each key it sees. It then calls the
 * primary constructor directly, or, when keys were absent, the synthetic defaults constructor
 * found by reflection and cached in constructorRef. toJson writes every property back under its
 * JSON key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlgoliaTrackingDataJsonAdapter(moshi: Moshi) : JsonAdapter<AlgoliaTrackingData>() {
  /**
   * The position of each name in this list is the value selectName returns, so the branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objectID",
      "queryID", "indexName", "query", "position", "searchPlp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "objectId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "query")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSearchPlp")

  /**
   * Stored after the first reflective lookup so that later parses needing defaults reuse it, and
   * marked Volatile so other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<AlgoliaTrackingData>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AlgoliaTrackingData").append(')') }

  override fun fromJson(reader: JsonReader): AlgoliaTrackingData {
    var objectId: String? = null
    var queryId: String? = null
    var indexName: String? = null
    var query: String? = null
    // These are placeholders for the primitive parameters; when a key is missing its mask bit
    // stays set and the constructor uses the declared default instead.
    var position: Int? = 0
    var isSearchPlp: Boolean? = false
    // All bits start set, and bit n is cleared when option n is read, so a bit that is still set
    // means that key was absent.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key throws an error that names both the property and the
          // JSON key.
          objectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectId",
              "objectID", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId",
              "queryID", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          indexName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexName",
              "indexName", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          query = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
              reader)
          mask = mask and (16.inv())
        }
        5 -> {
          isSearchPlp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSearchPlp",
              "searchPlp", reader)
          mask = mask and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 means the six low bits are all cleared, so every key was present. For example, if only
    // objectID, queryID, indexName and position are present, -1 with bits 1, 2, 4 and 16 cleared
    // gives -24, so the reflective path runs and query and isSearchPlp take their defaults.
    if (mask == -64) {
      // All parameters with defaults are set, invoke the constructor directly
      return AlgoliaTrackingData(
          objectId = objectId as String,
          queryId = queryId as String,
          indexName = indexName as String,
          query = query,
          position = position as Int,
          isSearchPlp = isSearchPlp as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val constructor =
          this.constructorRef ?: AlgoliaTrackingData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed unchanged, so each bit still set tells the synthetic constructor to use
      // that parameter's default.
      return constructor.newInstance(
          objectId,
          queryId,
          indexName,
          query,
          position,
          isSearchPlp,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AlgoliaTrackingData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("objectID")
    stringAdapter.toJson(writer, value_.objectId)
    writer.name("queryID")
    stringAdapter.toJson(writer, value_.queryId)
    writer.name("indexName")
    stringAdapter.toJson(writer, value_.indexName)
    writer.name("query")
    // Only query goes through the nullable adapter; the other five properties use non-null
    // adapters.
    nullableStringAdapter.toJson(writer, value_.query)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("searchPlp")
    booleanAdapter.toJson(writer, value_.isSearchPlp)
    writer.endObject()
  }
}
