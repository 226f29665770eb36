/*
 * Turns a JSON object into an APIFilterSearchCriteria and back, with one nested Moshi adapter per
 * field. While reading, each recognised key is decoded by its adapter and clears one bit in a
 * mask, so after the object ends the mask shows which fields were absent. If all four were present
 * the constructor is called directly; otherwise a reflective constructor that takes the mask fills
 * in the missing ones with their defaults. Writing always emits all four keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIFilterSearchCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<APIFilterSearchCriteria>() {
  /**
   * The order of names here fixes the indices that selectName returns and that the when branches
   * in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchCriteriaMap",
      "sortCriteriaMap", "extraCriteriaMap", "sortByCriteriaList")

  private val mutableMapOfIntListOfAPIFilterAdapter:
      JsonAdapter<MutableMap<Int, List<APIFilter>>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, Int::class.javaObjectType,
      Types.newParameterizedType(MutableList::class.java, APIFilter::class.java)), emptySet(),
      "searchCriteriaMap")

  private val mutableMapOfIntAPISortAdapter: JsonAdapter<MutableMap<Int, APISort>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, Int::class.javaObjectType,
      APISort::class.java), emptySet(), "sortCriteriaMap")

  private val mutableMapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "extraCriteriaMap")

  private val mutableListOfAPISortByAdapter: JsonAdapter<MutableList<APISortBy>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, APISortBy::class.java),
      emptySet(), "sortByCriteriaList")

  /**
   * Looked up on the first read that lacks a field and reused after that; if two threads race, the
   * lookup just runs twice and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<APIFilterSearchCriteria>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("APIFilterSearchCriteria").append(')') }

  override fun fromJson(reader: JsonReader): APIFilterSearchCriteria {
    var searchCriteriaMap1: MutableMap<Int, List<APIFilter>>? = null
    var sortCriteriaMap1: MutableMap<Int, APISort>? = null
    var extraCriteriaMap1: MutableMap<String, String>? = null
    var sortByCriteriaList1: MutableList<APISortBy>? = null
    // Starts with every bit set; field n clears its own bit (1, 2, 4, 8), so a bit still set marks
    // a missing field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here rather than falling back to the default; a repeated
          // key overwrites the earlier value.
          searchCriteriaMap1 = mutableMapOfIntListOfAPIFilterAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchCriteriaMap", "searchCriteriaMap", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          sortCriteriaMap1 = mutableMapOfIntAPISortAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sortCriteriaMap", "sortCriteriaMap", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          extraCriteriaMap1 = mutableMapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extraCriteriaMap", "extraCriteriaMap", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          sortByCriteriaList1 = mutableListOfAPISortByAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sortByCriteriaList", "sortByCriteriaList", reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // Only the low four bits can be cleared, so 0xfffffff0 means every key was read. Example:
    // reading just searchCriteriaMap and extraCriteriaMap leaves 0xfffffffa, so the else branch
    // runs with bits 2 and 8 still set.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      APIFilterSearchCriteria(searchCriteriaMap1 as MutableMap<Int, List<APIFilter>>,
          sortCriteriaMap1 as MutableMap<Int, APISort>,
          extraCriteriaMap1 as MutableMap<String, String>,
          sortByCriteriaList1 as MutableList<APISortBy>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: APIFilterSearchCriteria::class.java.getDeclaredConstructor(
          Map::class.java, Map::class.java, Map::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set tell the constructor which arguments to replace with defaults; the
      // missing fields arrive as null, and the trailing null fills the marker parameter.
      localConstructor.newInstance(searchCriteriaMap1, sortCriteriaMap1, extraCriteriaMap1,
          sortByCriteriaList1, mask0, null)
    }
  }

  /**
   * Keys are always written, in the same order as the options list, whatever values the fields
   * hold.
   */
  override fun toJson(writer: JsonWriter, value_: APIFilterSearchCriteria?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchCriteriaMap")
    mutableMapOfIntListOfAPIFilterAdapter.toJson(writer, value_.searchCriteriaMap)
    writer.name("sortCriteriaMap")
    mutableMapOfIntAPISortAdapter.toJson(writer, value_.sortCriteriaMap)
    writer.name("extraCriteriaMap")
    mutableMapOfStringStringAdapter.toJson(writer, value_.extraCriteriaMap)
    writer.name("sortByCriteriaList")
    mutableListOfAPISortByAdapter.toJson(writer, value_.sortByCriteriaList)
    writer.endObject()
  }
}
