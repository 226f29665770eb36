/*
 * Converts TopOrderPage to and from JSON with Moshi, passing each field to a nested adapter
 * obtained once from the Moshi instance. Reading records in a bit mask which keys were seen. If
 * all three keys were seen, the primary constructor is called. Otherwise the Kotlin defaults
 * constructor is found by reflection, cached and given the mask, so absent fields take their
 * declared defaults. Writing always emits all three keys.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tech.valteno.mmonetworking.model.SearchCriteria
import tech.valteno.tops.checkout.model.TopsOrder

class TopOrderPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopOrderPage>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 for totalCount, 1 for items
     * and 2 for searchCriteria.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "items",
            "searchCriteria")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalCount")

    private val listOfTopsOrderAdapter: JsonAdapter<List<TopsOrder>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopsOrder::class.java),
            emptySet(), "items")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
        moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    // Cached constructor taking the defaults mask, used when some fields are absent
    @Volatile
    private var constructorRef: Constructor<TopOrderPage>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("TopOrderPage").append(')') }

    override fun fromJson(reader: JsonReader): TopOrderPage {
        // Starts at 0 rather than null; if the key is absent, this value is passed but replaced by
        // the default -1 because its mask bit stays set.
        var totalCount: Int? = 0
        var items: List<TopsOrder>? = null
        var searchCriteria: SearchCriteria? = null
        // All bits start set, and reading a field clears its bit: bit 0 for totalCount, bit 1 for
        // items, bit 2 for searchCriteria. A repeated key clears the same bit again, and its later
        // value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a key that is present throws instead of falling back to the
                    // default.
                    totalCount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalCount", "totalCount", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    items = listOfTopsOrderAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("searchCriteria", "searchCriteria", reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 of -1 gives -8, which means every field was read, so the non-null
        // assertions below hold.
        if (mask0 == -8) {
            return TopOrderPage(
                totalCount = totalCount!!,
                items = items!!,
                searchCriteria = searchCriteria!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TopOrderPage> =
                this.constructorRef ?: TopOrderPage::class.java.getDeclaredConstructor(Int::class.java,
                    List::class.java, SearchCriteria::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only items is present, the mask is -3, so the constructor keeps items
            // and uses the defaults for totalCount (-1) and searchCriteria. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                totalCount,
                items,
                searchCriteria,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopOrderPage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("items")
        listOfTopsOrderAdapter.toJson(writer, value.items)
        writer.name("searchCriteria")
        searchCriteriaAdapter.toJson(writer, value.searchCriteria)
        writer.endObject()
    }
}
