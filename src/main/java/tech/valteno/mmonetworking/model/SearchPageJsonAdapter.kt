/*
 * Converts SearchPage to and from a JSON object keyed total_count, items and search_criteria,
 * handing each value to a Moshi adapter for its type. fromJson records each key it sees by
 * clearing one bit of a mask. When all three keys were seen it calls the ordinary constructor;
 * otherwise it calls the default-argument constructor by reflection. toJson always writes all
 * three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchPageJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPage>() {
  
  /**
   * Indices 0, 1 and 2 match the when branches below and the mask bits each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
      "search_criteria")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "totalCount")
  
  /**
   * MutableList::class.java is the same java.util.List class that List maps to on the JVM.
   */
  private val listOfSearchItemAdapter: JsonAdapter<List<SearchItem>> =
      moshi.adapter<List<SearchItem>>(Types.newParameterizedType(MutableList::class.java,
      SearchItem::class.java), emptySet(), "items")
  
  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter<SearchCriteria>(SearchCriteria::class.java, emptySet(), "searchCriteria")
  
  override fun toString(): String {
    return buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("SearchPage").append(')')
    }
  }
  
  @Volatile
  private var constructorRef: Constructor<SearchPage>? = null

  override fun fromJson(reader: JsonReader): SearchPage {
    var totalCount: Int = 0
    var items: List<SearchItem>? = null
    var searchCriteria: SearchCriteria? = null
    // Bit 0 is total_count, bit 1 is items, and bit 2 is search_criteria. A set bit means that key
    // has not been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalCount", "total_count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = listOfSearchItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("searchCriteria", "search_criteria", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields in the response are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits cleared, meaning every key was read. In that case each
    // variable was assigned a non-null value, so the casts hold.
    return if (mask0 == 0xfffffff8.toInt()) {
      SearchPage(
        totalCount = totalCount,
        items = items as List<SearchItem>,
        searchCriteria = searchCriteria as SearchCriteria
      )
    } else {
      val localConstructorRef = constructorRef
      // For example, if only total_count is present the mask is 0xfffffffe. items and
      // searchCriteria are then passed as null with bits 1 and 2 set, so they take their declared
      // defaults.
      val constructor: Constructor<SearchPage> = localConstructorRef ?:
          SearchPage::class.java.getDeclaredConstructor(Int::class.java,
          List::class.java, SearchCriteria::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      constructor.newInstance(
          totalCount,
          items,
          searchCriteria,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfSearchItemAdapter.toJson(writer, value_.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
