/*
 * Reads and writes OrderPage as a JSON object keyed total_count, items and search_criteria,
 * handing each value to a Moshi adapter fetched once at construction. fromJson tracks in a bit
 * mask which keys appeared. It builds OrderPage through the primary constructor when all three
 * did, and otherwise through Kotlin's default-argument constructor, so absent fields keep their
 * declared defaults. That constructor is looked up reflectively on first need and cached. toJson
 * always writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST"
)
public class OrderPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderPage>() {
    /**
     * The when branches in fromJson rely on this order: 0 is total_count, 1 is items and 2 is
     * search_criteria.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
        "search_criteria")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalCount")

    private val listOfOrderAdapter: JsonAdapter<List<Order>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java),
            emptySet(), "items")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
            moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    /**
     * Filled on the first partial object; being volatile, a value stored by one thread is visible
     * to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderPage>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrderPage").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderPage {
        var intResult0: Int? = 0
        var listOfOrderResult1: List<Order>? = null
        var searchCriteriaResult2: SearchCriteria? = null
        // All bits start set; reading a key clears its bit (1, 2, 4), so any bit still set marks a
        // parameter that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws instead of falling back to the default.
                0 -> {
                    // totalCount
                    intResult0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalCount", "total_count", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // items
                    listOfOrderResult1 = listOfOrderAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // searchCriteria
                    searchCriteriaResult2 = searchCriteriaAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has only the low three bits cleared, meaning every key was read. If only
        // items arrived, mask0 is 0xfffffffd, so the else path runs and totalCount and
        // searchCriteria get 0 and SearchCriteria().
        return if (mask0 == 0xfffffff8.toInt()) {
            OrderPage(
                totalCount = intResult0!!,
                items = listOfOrderResult1 as List<Order>,
                searchCriteria = searchCriteriaResult2 as SearchCriteria
            )
        } else {
            // The mask and a null marker are the trailing arguments; the placeholder values passed
            // for missing fields are ignored because their mask bits are set.
            @Suppress("DEPRECATION")
            (this.constructorRef ?: OrderPage::class.java.getDeclaredConstructor(Int::class.java,
                    List::class.java, SearchCriteria::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                    intResult0, listOfOrderResult1, searchCriteriaResult2, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderPage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)

        writer.name("items")
        listOfOrderAdapter.toJson(writer, value.items)

        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value.searchCriteria)

        writer.endObject()
    }
}
