/*
 * Converts CategoryPage to and from JSON. fromJson reads known keys through delegate adapters for
 * ints, the CategoryInfo list and SearchCriteria, and skips unknown keys. Each parsed key clears
 * one bit of a mask. A full set of keys goes to the plain constructor. A partial set goes to the
 * cached reflective default-argument constructor, which fills in defaults for the missing fields.
 * toJson writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryPageJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryPage>() {
  /**
   * Indexes 0, 1 and 2 from selectName map to total_count, items and search_criteria in this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count",
      "items",
      "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  /**
   * The list type is built as a parameterized type so Moshi resolves an adapter for List of
   * CategoryInfo rather than a raw List.
   */
  private val listOfCategoryInfoAdapter: JsonAdapter<List<CategoryInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryInfo::class.java),
      emptySet(), "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  @Volatile
  private var constructorRef: Constructor<CategoryPage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CategoryPage)"

  override fun fromJson(reader: JsonReader): CategoryPage {
    // A set bit marks a parameter that was absent and takes its default value.
    var constructorMask = -1
    // Starts at 0 instead of null; when total_count is absent, the placeholder is passed but
    // replaced by the default because bit 0 stays set.
    var totalCount: Int? = 0
    var items: List<CategoryInfo>? = null
    var searchCriteria: SearchCriteria? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          constructorMask = constructorMask and 0x1u.inv().toInt()
        }
        1 -> {
          // A JSON null for items throws instead of falling back to the empty-list default.
          items = listOfCategoryInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          constructorMask = constructorMask and 0x2u.inv().toInt()
        }
        2 -> {
          searchCriteria = searchCriteriaAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
          constructorMask = constructorMask and 0x4u.inv().toInt()
        }
      }
    }
    reader.endObject()
    // All three bits cleared means every key appeared. Example: with total_count and items only,
    // the mask is 0xfffffffc, so the reflective path runs and searchCriteria becomes
    // SearchCriteria().
    if (constructorMask == 0xfffffff8u.toInt()) {
      return CategoryPage(totalCount!!, items as List<CategoryInfo>, searchCriteria as SearchCriteria)
    } else {
      val localConstructor: Constructor<CategoryPage> = this.constructorRef ?:
          CategoryPage::class.java.getDeclaredConstructor(Int::class.java,
          List::class.java, SearchCriteria::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The order must match the synthetic constructor: three fields, then the mask, then a null
      // marker.
      return localConstructor.newInstance( 
          totalCount,   
          items,   
          searchCriteria,  
          constructorMask,   
          null   
    )
    }
  }
  /**
   * A null value throws; callers must wrap the adapter with nullSafe to write a null.
   */
  override fun toJson(writer: JsonWriter, value_: CategoryPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfCategoryInfoAdapter.toJson(writer, value_.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
