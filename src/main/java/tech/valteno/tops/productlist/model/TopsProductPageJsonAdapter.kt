/*
 * Moshi adapter that converts TopsProductPage to and from a JSON object keyed total_count, items,
 * filters, sorting and search_criteria. fromJson accepts the keys in any order and records in a
 * bitmask which ones were read. When all five are present it calls the primary constructor;
 * otherwise it reflectively calls the Kotlin defaults constructor, so absent fields take their
 * declared defaults. toJson always writes all five keys. Nested values go through per-type
 * adapters obtained from the Moshi instance at construction.
 */
package tech.valteno.tops.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tech.valteno.mmonetworking.model.SearchCriteria

internal class TopsProductPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsProductPage>() {
  /**
   * The indices 0 to 4 of these names are the branch numbers in fromJson, so this order must stay
   * aligned with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items", "filters",
      "sorting", "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "totalCount")

  private val listOfTopsProductAdapter: JsonAdapter<List<TopsProduct>> =
      moshi.adapter<List<TopsProduct>>(Types.newParameterizedType(List::class.java,
      TopsProduct::class.java), emptySet(), "items")

  private val listOfTopsProductFilterAdapter: JsonAdapter<List<TopsProductFilter>> =
      moshi.adapter<List<TopsProductFilter>>(Types.newParameterizedType(List::class.java,
      TopsProductFilter::class.java), emptySet(), "filter")

  private val listOfTopsProductSortAdapter: JsonAdapter<List<TopsProductSort>> =
      moshi.adapter<List<TopsProductSort>>(Types.newParameterizedType(List::class.java,
      TopsProductSort::class.java), emptySet(), "sort")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter<SearchCriteria>(SearchCriteria::class.java, emptySet(), "searchCriteria")

  /**
   * Defaults constructor, looked up on first need and cached; Volatile so other threads see the
   * stored reference, and concurrent first calls merely repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TopsProductPage>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TopsProductPage").append(')') }

  override fun fromJson(reader: JsonReader): TopsProductPage {
    var totalCount: Int? = 0
    var items: List<TopsProduct>? = null
    var filter: List<TopsProductFilter>? = null
    var sort: List<TopsProductSort>? = null
    var searchCriteria: SearchCriteria? = null
    // A set bit marks a parameter not yet read: bit 0 totalCount, 1 items, 2 filter, 3 sort, 4
    // searchCriteria; starting at -1 sets them all.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a known key throws here rather than falling back to the default value.
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          items = listOfTopsProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          filter = listOfTopsProductFilterAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("filter", "filters", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          sort = listOfTopsProductSortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort",
              "sorting", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          searchCriteria = searchCriteriaAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the five low bits cleared, so equality means every key was read; e.g.
    // only total_count and items gives 0xfffffffc and takes the reflective path.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopsProductPage(
          totalCount = totalCount!!,
          items = items!!,
          filter = filter!!,
          sort = sort!!,
          searchCriteria = searchCriteria!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopsProductPage> = this.constructorRef ?:
          TopsProductPage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, List::class.java, List::class.java, SearchCriteria::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Parameters whose mask bits are still set are replaced by their defaults, so the null or 0
      // placeholders passed for them are ignored; e.g. a missing items key leaves bit 1 set and
      // yields an empty list.
      return localConstructor.newInstance(
          totalCount,
          items,
          filter,
          sort,
          searchCriteria,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopsProductPage?) {
    // The adapter does not accept null input; callers needing nullable output must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfTopsProductAdapter.toJson(writer, value_.items)
    writer.name("filters")
    listOfTopsProductFilterAdapter.toJson(writer, value_.filter)
    writer.name("sorting")
    listOfTopsProductSortAdapter.toJson(writer, value_.sort)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
