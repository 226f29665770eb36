/*
 * Converts a catalog search page between JSON and CatalogSearchPage. fromJson walks the object
 * once and hands each recognised key to a nested adapter. It records in a bitmask which of the
 * eight properties were present. It then builds the object directly or, when some are missing,
 * through the defaults constructor, which is found by reflection and cached in constructorRef.
 * toJson writes all eight properties back under the same JSON names.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.catalog.CatalogProduct

class CatalogSearchPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogSearchPage>() {
  /**
   * The key order here fixes the index selectName returns, so it must match the cases in fromJson
   * and the bit each case clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "products",
      "filters", "sorting", "query_suggestions", "tracking", "trending_searches",
      "filter_suggestions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  private val listOfCatalogProductAdapter: JsonAdapter<List<CatalogProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CatalogProduct::class.java),
      emptySet(), "items")

  private val listOfCatalogSearchFilterAdapter:
      JsonAdapter<List<CatalogSearchFilter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CatalogSearchFilter::class.java),
      emptySet(), "filters")

  private val listOfCatalogSearchSortAdapter: JsonAdapter<List<CatalogSearchSort>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CatalogSearchSort::class.java),
      emptySet(), "sorts")

  /**
   * Shared by query_suggestions and trending_searches, which are both lists of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "querySuggestions")

  private val catalogTrackingAdapter: JsonAdapter<CatalogTracking> =
      moshi.adapter(CatalogTracking::class.java, emptySet(), "tracking")

  private val listOfFilterSuggestionAdapter:
      JsonAdapter<List<FilterSuggestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterSuggestion::class.java),
      emptySet(), "filterSuggestion")

  /**
   * Filled on the first pass through the defaults branch and reused afterwards; volatile so a
   * constructor stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<CatalogSearchPage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CatalogSearchPage)"

  /**
   * Absent keys are allowed, but a key whose value is JSON null throws through
   * Util.unexpectedNull, as does any null a nested adapter returns.
   */
  override fun fromJson(reader: JsonReader): CatalogSearchPage {
    var totalCount: Int? = 0
    var items: List<CatalogProduct>? = null
    var filters: List<CatalogSearchFilter>? = null
    var sorts: List<CatalogSearchSort>? = null
    var querySuggestions: List<String>? = null
    var tracking: CatalogTracking? = null
    var trendingSearches: List<String>? = null
    var filterSuggestion: List<FilterSuggestion>? = null
    reader.beginObject()
    // Starts with every bit set; case n clears bit n, so any bit still set among the low eight
    // marks a property missing from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, the later value overwrites the earlier one; its bit is already
          // clear, so the mask does not change.
          totalCount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = listOfCatalogProductAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("items", "products", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          filters = listOfCatalogSearchFilterAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("filters", "filters", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sorts = listOfCatalogSearchSortAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sorts", "sorting", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          querySuggestions = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("querySuggestions", "query_suggestions", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tracking = catalogTrackingAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tracking", "tracking", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          trendingSearches = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("trendingSearches", "trending_searches", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          filterSuggestion = listOfFilterSuggestionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("filterSuggestion", "filter_suggestions", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // All eight low bits cleared means every property was read, so the plain constructor is
    // enough. Example: without "tracking" (bit 5, 0x20), mask0 ends as 0xffffff20 and the else
    // branch runs.
    if (mask0 == 0xffffff00.toInt()) {
      return CatalogSearchPage(
          totalCount = totalCount!!,
          items = items!!,
          filters = filters!!,
          sorts = sorts!!,
          querySuggestions = querySuggestions!!,
          tracking = tracking!!,
          trendingSearches = trendingSearches!!,
          filterSuggestion = filterSuggestion!!
      )
    } else {
      // Kotlin's defaults constructor takes the eight values, then an int mask whose set bits make
      // it use the declared default for that parameter, then a marker argument passed as null.
      val localConstructor: Constructor<CatalogSearchPage> = this.constructorRef ?:
          CatalogSearchPage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, List::class.java, List::class.java, List::class.java,
          CatalogTracking::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Properties that were never read go in as null (or 0 for totalCount) and are replaced by
      // their defaults, because their bits are still set in mask0.
      return localConstructor.newInstance(
          totalCount,
          items,
          filters,
          sorts,
          querySuggestions,
          tracking,
          trendingSearches,
          filterSuggestion,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() is how
   * nulls get written.
   */
  override fun toJson(writer: JsonWriter, value_: CatalogSearchPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so values that came from defaults also appear in the output.
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("products")
    listOfCatalogProductAdapter.toJson(writer, value_.items)
    writer.name("filters")
    listOfCatalogSearchFilterAdapter.toJson(writer, value_.filters)
    writer.name("sorting")
    listOfCatalogSearchSortAdapter.toJson(writer, value_.sorts)
    writer.name("query_suggestions")
    listOfStringAdapter.toJson(writer, value_.querySuggestions)
    writer.name("tracking")
    catalogTrackingAdapter.toJson(writer, value_.tracking)
    writer.name("trending_searches")
    listOfStringAdapter.toJson(writer, value_.trendingSearches)
    writer.name("filter_suggestions")
    listOfFilterSuggestionAdapter.toJson(writer, value_.filterSuggestion)
    writer.endObject()
  }
}
