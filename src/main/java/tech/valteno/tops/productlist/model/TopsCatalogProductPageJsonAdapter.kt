/*
 * Converts TopsCatalogProductPage to and from JSON, reading its seven properties in any order and
 * writing them back in a fixed order. fromJson records in a bitmask which properties appeared. If
 * all of them appeared, it calls the primary constructor directly. Otherwise it reflectively calls
 * the Kotlin defaults constructor with that mask, so absent properties take their declared
 * defaults. Delegate adapters are fetched once, and the reflective constructor is cached after its
 * first use.
 */
package tech.valteno.tops.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.mmonetworking.model.SearchCriteria

class TopsCatalogProductPageJsonAdapter(moshi: Moshi) : JsonAdapter<TopsCatalogProductPage>() {
    /**
     * The order of these names fixes the index that selectName returns. That index picks the when
     * branch below and the bit cleared in mask0: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "items", "filter", "sort", "searchCriteria", "querySuggestion", "catalogTracking")
    /**
     * Delegate adapters are obtained from the Moshi instance once, at construction, and reused for
     * every later read and write.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")
    private val listOfTopsCoreProductAdapter: JsonAdapter<List<TopsCoreProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopsCoreProduct::class.java), emptySet(), "items")
    private val listOfTopsProductFilterAdapter: JsonAdapter<List<TopsProductFilter>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopsProductFilter::class.java), emptySet(), "filter")
    private val listOfTopsProductSortAdapter: JsonAdapter<List<TopsProductSort>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopsProductSort::class.java), emptySet(), "sort")
    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> = moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "querySuggestion")
    private val catalogTrackingAdapter: JsonAdapter<CatalogTracking> = moshi.adapter(CatalogTracking::class.java, emptySet(), "catalogTracking")

    /**
     * Defaults constructor, looked up the first time a property is missing. Two threads may both
     * look it up, and each then stores it.
     */
    @Volatile
    private var constructorRef: Constructor<TopsCatalogProductPage>? = null
    override fun toString(): String {
        return StringBuilder(44).run {
            append("GeneratedJsonAdapter(").append("TopsCatalogProductPage").append(')').toString()
        }
    }

    override fun fromJson(reader: JsonReader): TopsCatalogProductPage {
        // All bits start set, and reading a property clears its bit. The bits left set mark the
        // properties the defaults constructor fills with declared defaults.
        var mask0 = -1
        // Starts at 0 rather than null because the reflective call passes it to a primitive int
        // parameter. The value is ignored while bit 0 stays set.
        var totalCount: Int? = 0
        var items: List<TopsCoreProduct>? = null
        var filter: List<TopsProductFilter>? = null
        var sort: List<TopsProductSort>? = null
        var searchCriteria: SearchCriteria? = null
        var querySuggestion: List<String>? = null
        var catalogTracking: CatalogTracking? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with an error rather than replaced by the
                    // default.
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    items = listOfTopsCoreProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    filter = listOfTopsProductFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filter", "filter", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    sort = listOfTopsProductSortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchCriteria", "searchCriteria", reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    querySuggestion = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("querySuggestion", "querySuggestion", reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    catalogTracking = catalogTrackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catalogTracking", "catalogTracking", reader)
                    mask0 = mask0 and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // All seven fields were read; otherwise the defaults constructor fills the missing ones.
        return if (mask0 == (0x7f.inv())) {
            TopsCatalogProductPage(
                    totalCount = totalCount!!,
                    items = items!!,
                    filter = filter!!,
                    sort = sort!!,
                    searchCriteria = searchCriteria!!,
                    querySuggestion = querySuggestion!!,
                    catalogTracking = catalogTracking!!
            )
        } else {
            // If only totalCount and items were read, mask0 is -4 rather than -128 (0x7f.inv()),
            // so this branch runs. Bits 2 to 6 then make filter, sort, searchCriteria,
            // querySuggestion and catalogTracking take their defaults.
            val localConstructorRef = this.constructorRef
                    ?: TopsCatalogProductPage::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java, SearchCriteria::class.java, List::class.java, CatalogTracking::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The last two arguments are the mask and a null marker, matching the extra int and
            // DefaultConstructorMarker parameters in the lookup above.
            localConstructorRef.newInstance(
                    totalCount, items, filter, sort, searchCriteria, querySuggestion, catalogTracking, mask0, null)
        }
    }

    /**
     * Writes all seven properties in this order, even those equal to their defaults, so reading
     * the output back takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: TopsCatalogProductPage?) {
        // Null is refused here. Writing a nullable value needs this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("items")
        listOfTopsCoreProductAdapter.toJson(writer, value_.items)
        writer.name("filter")
        listOfTopsProductFilterAdapter.toJson(writer, value_.filter)
        writer.name("sort")
        listOfTopsProductSortAdapter.toJson(writer, value_.sort)
        writer.name("searchCriteria")
        searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
        writer.name("querySuggestion")
        listOfStringAdapter.toJson(writer, value_.querySuggestion)
        writer.name("catalogTracking")
        catalogTrackingAdapter.toJson(writer, value_.catalogTracking)
        writer.endObject()
    }
}
