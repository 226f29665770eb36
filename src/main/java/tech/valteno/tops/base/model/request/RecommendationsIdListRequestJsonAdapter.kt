/*
 * Converts RecommendationsIdListRequest to and from a JSON object holding a "query" string and a
 * "variables" map of strings. fromJson reads each known key through a delegate adapter, skips
 * others, throws on an explicit null, and clears one mask bit per key found. When both keys were
 * present, the data class constructor is called directly; otherwise the defaults constructor is
 * looked up once, cached in constructorRef, and given the mask so that missing fields get "" or an
 * empty map. toJson always writes both keys.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendationsIdListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendationsIdListRequest>() {
  /**
   * selectName maps "query" to 0 and "variables" to 1, matching the branches in fromJson; any
   * other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "variables")

  @Volatile
  private var constructorRef: Constructor<RecommendationsIdListRequest>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RecommendationsIdListRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): RecommendationsIdListRequest {
    var query: String? = null
    var variables: Map<String, String>? = null
    // Bit 0 tracks query and bit 1 tracks variables. For example, a body with only query leaves
    // 0xfffffffe; that is not 0xfffffffc, so the reflective path runs and variables becomes an
    // empty map.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            query = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("query", "query", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // A repeated key overwrites the earlier map, and its mask bit stays cleared.
            variables = mapOfStringStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("variables", "variables", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecommendationsIdListRequest(
          query = query!!,
          variables = variables!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecommendationsIdListRequest> = this.constructorRef ?:
          RecommendationsIdListRequest::class.java.getDeclaredConstructor(String::class.java,
              Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
              }
      // The mask passed here tells the constructor which parameters to replace with their
      // defaults; the final null fills the marker parameter.
      return localConstructor.newInstance(
          query,
          variables,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecommendationsIdListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    mapOfStringStringAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
