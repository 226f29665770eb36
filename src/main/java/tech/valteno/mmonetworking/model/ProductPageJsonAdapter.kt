/*
 * Converts a ProductPage to and from a JSON object with the keys total_count, items, filters,
 * sorting and search_criteria, passing each value to a nested adapter taken from the Moshi
 * instance at construction. fromJson accepts keys in any order and records which ones it saw in a
 * bit mask. If all five arrived, it calls the primary constructor; otherwise it calls a cached
 * reflective constructor that lets the missing properties take their declared defaults.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductPage>() {
    /**
     * The position of each name here is the case number that selectName returns below, so
     * reordering these strings means renumbering the when branches and the mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count",
        "items", "filters", "sorting", "search_criteria")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalCount")

    private val listOfProductAdapter: JsonAdapter<List<Product>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
        emptySet(), "items")

    private val listOfProductFilterAdapter: JsonAdapter<List<ProductFilter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductFilter::class.java),
        emptySet(), "filters")

    private val listOfProductSortAdapter: JsonAdapter<List<ProductSort>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductSort::class.java),
        emptySet(), "sorts")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
        moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    @Volatile
    private var constructorRef: Constructor<ProductPage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductPage"})"

    override fun fromJson(reader: JsonReader): ProductPage {
        var totalCount: Int? = 0
        var items: List<Product>? = null
        var filters: List<ProductFilter>? = null
        var sorts: List<ProductSort>? = null
        var searchCriteria: SearchCriteria? = null
        // Starts with all 32 bits set, and each key read clears its own bit (total_count is bit 0,
        // up to search_criteria at bit 4), so a bit still set afterwards marks a property that was
        // absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of falling back to a default, and a repeated key
                    // simply overwrites the earlier value.
                    totalCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalCount", "total_count", reader)
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    items = listOfProductAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and (0x00000002).inv()
                }
                2 -> {
                    filters = listOfProductFilterAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("filters", "filters", reader)
                    mask = mask and (0x00000004).inv()
                }
                3 -> {
                    sorts = listOfProductSortAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sorts", "sorting", reader)
                    mask = mask and (0x00000008).inv()
                }
                4 -> {
                    searchCriteria = searchCriteriaAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
                    mask = mask and (0x00000010).inv()
                }
                -1 -> {
                    // Unknown keys come back as -1 and are consumed together with their value, so
                    // the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits leaves 0xffffffe0; for example, a body with only total_count
        // and items leaves mask at 0xfffffffc and falls through to the reflective path.
        if (mask == 0xffffffe0.toInt()) {
            return ProductPage(
                totalCount!!,
                items!!,
                filters!!,
                sorts!!,
                searchCriteria!!
            )
        }
        // The constructor that takes an extra Int mask and a marker is the Kotlin default-argument
        // constructor; it is looked up once and cached, and two threads racing here may each look
        // it up and store an equivalent one.
        val localConstructor: Constructor<ProductPage> = this.constructorRef ?:
            ProductPage::class.java.getDeclaredConstructor(Integer.TYPE, List::class.java,
                List::class.java, List::class.java, SearchCriteria::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // Each set bit makes the constructor use that parameter's declared default instead of the
        // passed value, which is why the null or 0 still held for an absent field can be passed
        // safely.
        return localConstructor.newInstance(totalCount, items, filters, sorts, searchCriteria,
            mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }

        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)

        writer.name("items")
        listOfProductAdapter.toJson(writer, value_.items)

        writer.name("filters")
        listOfProductFilterAdapter.toJson(writer, value_.filters)

        // The Kotlin property sorts is written under the key sorting, matching the name the read
        // side expects.
        writer.name("sorting")
        listOfProductSortAdapter.toJson(writer, value_.sorts)

        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value_.searchCriteria)

        writer.endObject()
    }
}
