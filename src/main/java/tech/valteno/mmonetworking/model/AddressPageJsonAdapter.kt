/*
 * Converts AddressPage to and from a JSON object with the keys total_count, items and
 * search_criteria, handing each value to an adapter obtained from the Moshi instance at
 * construction. fromJson accepts the keys in any order and records which ones it saw in a bit
 * mask. If all three were present it calls the plain constructor. If any was missing it calls a
 * defaults constructor, found reflectively and cached in a shared field, which the mask tells
 * which arguments to default. toJson always writes all three keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressPageJsonAdapter(moshi: Moshi) : JsonAdapter<AddressPage>() {
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("AddressPage").append(')')
    }

    /**
     * The position of each name here is what selectName returns below: 0 for total_count, 1 for
     * items, 2 for search_criteria, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count",
            "items",
            "search_criteria")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
            "totalCount")


    private val listOfAddressAdapter: JsonAdapter<List<Address>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java),
            emptySet(), "items")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
            moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    /**
     * Volatile so a constructor stored by one thread is seen by others; two threads racing here
     * each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddressPage>? =
            null



    public override fun fromJson(reader: JsonReader): AddressPage {
        // This 0 is only a placeholder so the reflective call gets a non-null Int when total_count
        // is absent; the mask bit makes the constructor ignore it.
        var totalCount: Int? = 0
        var items: List<Address>? = null
        var searchCriteria: SearchCriteria? = null
        // Starts with every bit set, and reading a key clears its bit (bit 0, 1 or 2). A repeated
        // key overwrites the earlier value and clears the same bit again.
        var mask: Int = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val totalCount1: Int? = intAdapter.fromJson(reader)
                    // A JSON null for a present key is rejected with an error naming both the
                    // property and the JSON key, not replaced by a default.
                    if (totalCount1 == null) throw Util.unexpectedNull("totalCount", "total_count",
                            reader)
                    totalCount = totalCount1
                    mask = mask and 1.inv()
                }
                1 -> {
            val items1: List<Address> = listOfAddressAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("items", "items", reader)
                    items = items1
                    mask = mask and 2.inv()
                }
                2 -> {
            val searchCriteria1: SearchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("searchCriteria", "search_criteria", reader)
                    searchCriteria = searchCriteria1
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read, only bits 0 to 2 are cleared, leaving 0xfffffff8. Example:
        // with only total_count and items the mask is 0xfffffffc, so this branch is skipped and
        // bit 2 makes searchCriteria take its default.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters present, use the regular constructor to enable Kotlin's null checks.
            return AddressPage(totalCount!!, items as List<Address>, searchCriteria as SearchCriteria)
        } else {
            // Reflectively invoke the synthetic defaults constructor so the default values
            // can apply.
            var localConstructor: Constructor<AddressPage>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor =
                        AddressPage::class.java.getDeclaredConstructor(Integer.TYPE,java.util.List::class.java,
                        SearchCriteria::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The mask goes in as the extra Int parameter and the trailing null fills the marker
            // parameter.
            return localConstructor!!.newInstance(totalCount, items, searchCriteria, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AddressPage?) {
        // A null page cannot be written; callers that need to write null must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("items")
        listOfAddressAdapter.toJson(writer, value_.items)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
        writer.endObject()
    }
}
