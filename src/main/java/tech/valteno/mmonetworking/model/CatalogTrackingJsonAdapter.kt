/*
 * Converts between a JSON object and CatalogTracking, mapping the key queryID to the property
 * queryId and the other three keys to same-named strings. fromJson gathers values in any key order
 * and records which ones arrived in a bit mask. It then builds the object either directly or
 * through a cached reflective constructor. toJson always writes all four keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogTrackingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogTracking>() {

  /**
   * The order of these names fixes the indices that selectName returns and that the branches in
   * fromJson match, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryID", "indexName", "query",
      "rawQuery")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "queryId")

  @Volatile
  private var constructorRef: Constructor<CatalogTracking>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CatalogTracking").append(')') }

  override fun fromJson(reader: JsonReader): CatalogTracking {
    var queryId: String? = null
    var indexName: String? = null
    var query: String? = null
    var rawQuery: String? = null
    // Each bit starts set and is cleared when its field is read, from bit 0 for queryID up to bit
    // 3 for rawQuery. A repeated key keeps the later value and leaves its bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for this key throws instead of leaving the field unset.
            queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId",
                "queryID", reader)

            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            indexName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexName",
                "indexName", reader)

            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
                reader)

            mask0 = mask0 and 0xfffffffb.toInt()
          }
        3 -> {
            rawQuery = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawQuery",
                "rawQuery", reader)

            mask0 = mask0 and 0xfffffff7.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only queryID and query are present, -1 with bits 0 and 2 cleared is 0xfffffffa.
    // The fallback then passes nulls for the two missing fields, and their still-set bits make the
    // default-arguments constructor fill them with defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CatalogTracking(
        queryId = queryId!!,
        indexName = indexName!!,
        query = query!!,
        rawQuery = rawQuery!!
      )
    } else {
      // Cache the synthetic constructor that fills in default values
      val localConstructor = constructorRef ?: CatalogTracking::class.java.getDeclaredConstructor(
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          queryId,
          indexName,
          query,
          rawQuery,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CatalogTracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryID")
    stringAdapter.toJson(writer, value_.queryId)
    writer.name("indexName")
    stringAdapter.toJson(writer, value_.indexName)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("rawQuery")
    stringAdapter.toJson(writer, value_.rawQuery)
    writer.endObject()
  }
}
