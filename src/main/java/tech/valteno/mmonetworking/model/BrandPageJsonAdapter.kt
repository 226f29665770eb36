/*
 * Converts BrandPage objects to and from JSON objects with the keys total_count, items, filters,
 * sorting and search_criteria, handing each value to a child adapter taken from the Moshi instance
 * at construction. Reading records which keys appeared in a bitmask. When all five keys are
 * present it calls the plain constructor; otherwise it calls a reflectively found constructor that
 * takes the mask and fills in defaults. Writing always emits all five keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrandPage>() {
  /**
   * Each key's position here is the index selectName returns, so the when branches in fromJson
   * must keep this order; the JSON key sorting maps to the property sorts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items", "filters",
      "sorting", "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  private val listOfBrandInfoAdapter: JsonAdapter<List<BrandInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandInfo::class.java), emptySet(),
      "items")

  private val listOfProductFilterAdapter: JsonAdapter<List<ProductFilter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductFilter::class.java),
      emptySet(), "filters")

  private val listOfProductSortAdapter: JsonAdapter<List<ProductSort>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSort::class.java),
      emptySet(), "sorts")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> = moshi.adapter(SearchCriteria::class.java,
      emptySet(), "searchCriteria")

  /**
   * Stored after the first reflective lookup; two threads may both look it up, and the later
   * stored result is reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<BrandPage>? = null

  /**
   * The capacity 31 is the exact length of the result: 21 for the prefix, 9 for BrandPage and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BrandPage").append(')') }

  override fun fromJson(reader: JsonReader): BrandPage {
    // These starting values are placeholders that reach the mask constructor only for absent keys,
    // whose set bits make it use defaults instead.
    var totalCount: Int? = 0
    var items: List<BrandInfo>? = null
    var filters: List<ProductFilter>? = null
    var sorts: List<ProductSort>? = null
    var searchCriteria: SearchCriteria? = null
    // Starts with every bit set; bits 0 to 4 are cleared as total_count, items, filters, sorting
    // and search_criteria are read, and a repeated key simply overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a present key throws an exception naming the property and
          // the key; it does not fall back to a default.
          totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
              "total_count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = listOfBrandInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          filters = listOfProductFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
              "filters", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sorts = listOfProductSortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sorts",
              "sorting", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchCriteria",
              "search_criteria", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Reading all five keys clears bits 0 to 4, which leaves 0xffffffe0. If only total_count and
    // items arrive, the mask is 0xfffffffc and the reflective branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BrandPage(
          totalCount as Int,
          items as List<BrandInfo>,
          filters as List<ProductFilter>,
          sorts as List<ProductSort>,
          searchCriteria as SearchCriteria
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: BrandPage::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          List::class.java,
          List::class.java,
          List::class.java,
          SearchCriteria::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor takes the passed value where a mask bit is clear and the default where it
      // is set; the final null fills the marker parameter.
      return localConstructor.newInstance(
          totalCount,
          items,
          filters,
          sorts,
          searchCriteria,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BrandPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfBrandInfoAdapter.toJson(writer, value_.items)
    writer.name("filters")
    listOfProductFilterAdapter.toJson(writer, value_.filters)
    writer.name("sorting")
    listOfProductSortAdapter.toJson(writer, value_.sorts)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
