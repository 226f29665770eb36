/*
 * Reads and writes BankPage as JSON with Moshi, mapping total_count, items and search_criteria to
 * the three fields through one nested adapter per field type. fromJson records which keys appeared
 * in a bit mask. If all three keys arrived, it calls the constructor directly. Otherwise it passes
 * the mask to a defaults constructor, found by reflection and cached, so missing fields take their
 * defaults.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankPage>() {

    /**
     * The key order fixes the indexes 0, 1 and 2 that selectName returns, so it must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_count",
        "items",
        "search_criteria"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "totalCount"
    )

    private val listOfBankAdapter: JsonAdapter<List<Bank>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Bank::class.java
        ),
        emptySet(), "items"
    )
    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> = moshi.adapter(
        SearchCriteria::class.java,
        emptySet(), "searchCriteria"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BankPage)"
    override fun fromJson(reader: JsonReader): BankPage {
        // Starts with every bit set. Bits 0, 1 and 2 are cleared as each key is read, so a bit
        // still set marks a field that should take its default.
        var mask0 = -1
        var totalCount: Int? = 0
        var items: List<Bank>? = null
        var searchCriteria: SearchCriteria? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // totalCount
                    totalCount = intAdapter.fromJson(reader)
                    // A JSON null for a key that is present throws rather than falling back to the
                    // default, because only an absent key leaves its mask bit set.
                    if (totalCount == null) {
                        throw Util.unexpectedNull("totalCount", "total_count", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // items
                    items = listOfBankAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // searchCriteria
                    searchCriteria = searchCriteriaAdapter.fromJson(reader)
                    if (searchCriteria == null) {
                        throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name moves the reader to the next key, so
                    // extra keys in the payload are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if only total_count and items arrive, mask0 ends as 0xfffffffc rather than
        // 0xfffffff8, so this branch is skipped and bit 2 makes searchCriteria take its default. A
        // repeated key overwrites its earlier value.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BankPage(totalCount!!, items!!, searchCriteria!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BankPage> =
                this.constructorRef ?: BankPage::class.java.getDeclaredConstructor(
                    Int::class.java,
                    List::class.java,
                    SearchCriteria::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are followed by the mask and a null marker argument, and the
            // placeholder values sent for fields with set bits are replaced by their defaults.
            return localConstructor.newInstance(totalCount, items, searchCriteria, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<BankPage>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: BankPage?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("items")
        listOfBankAdapter.toJson(writer, value_.items)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
        writer.endObject()
    }
}
