/*
 * Reads and writes a StorePage as a JSON object with the keys total_count, items, filters, sorting
 * and search_criteria. fromJson reads each known key through a delegate adapter and records which
 * keys appeared in a bitmask. If all five appear, it calls the constructor directly. Otherwise it
 * passes the mask to a constructor found by reflection and cached, so that missing fields take
 * their defaults. toJson always writes all five keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorePageJsonAdapter(moshi: Moshi): JsonAdapter<StorePage>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in the
     * same order as the branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("total_count", "items", "filters", "sorting",
            "search_criteria")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "totalCount")

    private val listOfStoreLocationAdapter: JsonAdapter<List<StoreLocation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StoreLocation::class.java),
        emptySet(), "items")

    private val listOfProductFilterAdapter: JsonAdapter<List<ProductFilter>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductFilter::class.java),
        emptySet(), "filters")

    private val listOfProductSortAdapter: JsonAdapter<List<ProductSort>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductSort::class.java),
        emptySet(), "sorts")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
            moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    /**
     * The constructor is looked up only when a key is missing and is cached here; volatile makes a
     * constructor stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<StorePage>? = null

    override fun fromJson(reader: JsonReader): StorePage {
        var totalCount: Int? = 0
        reader.beginObject()
        var items: List<StoreLocation>? = null
        var filters: List<ProductFilter>? = null
        var sorts: List<ProductSort>? = null
        var searchCriteria: SearchCriteria? = null
        // Every bit starts set, and each key that is read clears its own bit (total_count is 1,
        // items 2, filters 4, sorting 8, search_criteria 16), so a set bit marks a field that was
        // not seen. A repeated key overwrites the earlier value and clears the same bit again.
        var mask0 = -1
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws rather than falling back to a default.
            when (reader.selectName(options)) {
                0 -> {
                    totalCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    items = listOfStoreLocationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    filters = listOfProductFilterAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("filters", "filters", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    sorts = listOfProductSortAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sorts", "sorting", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    searchCriteria = searchCriteriaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra server fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present. For
        // example, if only items and filters appear, the mask is 0xfffffff9, and the else branch
        // runs with the bits for totalCount, sorts and searchCriteria still set.
        if (mask0 == 0xffffffe0.toInt()) {
            return StorePage(
                    totalCount!!,
                    items!!,
                    filters!!,
                    sorts!!,
                    searchCriteria!!)
        } else {
            val localConstructorRef = this.constructorRef
            val constructor = localConstructorRef
                    ?: StorePage::class.java.getDeclaredConstructor(Int::class.java,
                            List::class.java, List::class.java, List::class.java,
                            SearchCriteria::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

            // The trailing mask tells this constructor which arguments to replace with their
            // declared defaults, and the final null fills the marker parameter.
            return constructor.newInstance(
                    totalCount,
                    items,
                    filters,
                    sorts,
                    searchCriteria,
                    mask0,
                    null)
        }
    }

    /**
     * A null value is rejected here; callers must wrap the adapter with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: StorePage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)

        writer.name("items")
        listOfStoreLocationAdapter.toJson(writer, value_.items)

        writer.name("filters")
        listOfProductFilterAdapter.toJson(writer, value_.filters)

        // The sorts property is written under the JSON name sorting, matching the name read in
        // fromJson.
        writer.name("sorting")
        listOfProductSortAdapter.toJson(writer, value_.sorts)

        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value_.searchCriteria)

        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of "GeneratedJsonAdapter(StorePage)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StorePage").append(')')
    }
}
