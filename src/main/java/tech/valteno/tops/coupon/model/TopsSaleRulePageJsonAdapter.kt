/*
 * Reads and writes TopsSaleRulePage as a JSON object with the keys totalCount, items and
 * searchCriteria, handing each value to a Moshi adapter built once in the constructor. fromJson
 * records in a bit mask which keys arrived. When all three did, it calls the primary constructor.
 * Otherwise it calls the defaults-aware constructor through reflection, so the data class defaults
 * fill the gaps.
 */
package tech.valteno.tops.coupon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import tech.valteno.mmonetworking.model.SearchCriteria
import tech.valteno.tops.checkout.model.TopsSaleRule

class TopsSaleRulePageJsonAdapter(moshi: Moshi) : JsonAdapter<TopsSaleRulePage>() {
    /**
     * Cached defaults constructor, looked up on the first partial object; Volatile makes the
     * stored reference visible across threads, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TopsSaleRulePage>? = null
    /**
     * Key order fixes the indexes selectName returns: 0 for totalCount, 1 for items, 2 for
     * searchCriteria, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "items",
            "searchCriteria")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalCount")
    private val listOfTopsSaleRuleAdapter: JsonAdapter<List<TopsSaleRule>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopsSaleRule::class.java),
            emptySet(), "items")
    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> = moshi.adapter(SearchCriteria::class.java,
            emptySet(), "searchCriteria")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TopsSaleRulePage").append(')')
    }

    override fun fromJson(reader: JsonReader): TopsSaleRulePage {
        var totalCount: Int = 0
        var items: List<TopsSaleRule>? = null
        var searchCriteria: SearchCriteria? = null
        // Starts with all bits set; clearing bit 0, 1 or 2 marks that key as read, and bits still
        // set later tell the constructor which parameters take their defaults.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = this.intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than falling back to the
                    // default value.
                    if (result == null) {
                        throw Util.unexpectedNull("totalCount", "totalCount", reader)
                    } else {
                        totalCount = result
                    }

                    mask = mask and 1.inv()
                }
                1 -> {
                    val result = this.listOfTopsSaleRuleAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    } else {
                        items = result
                    }

                    mask = mask and 2.inv()
                }
                2 -> {
                    val result = this.searchCriteriaAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("searchCriteria", "searchCriteria",
                                reader)
                    } else {
                        searchCriteria = result
                    }

                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // All three fields were present: no defaults needed.
        if (mask == -8) {
            @Suppress("UNCHECKED_CAST")
            return TopsSaleRulePage(totalCount = totalCount, items = items as List<TopsSaleRule>, searchCriteria =
            searchCriteria as SearchCriteria)
        } else {
            // Signature of Kotlin's synthetic defaults constructor: the three fields, then the Int
            // mask, then the marker type, which is passed as null below.
            val localConstructor: Constructor<TopsSaleRulePage>? = this.constructorRef
                    ?: TopsSaleRulePage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            List::class.java, SearchCriteria::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Example: if only totalCount and searchCriteria arrive, mask is -1 with bits 0 and 2
            // cleared, i.e. -6; bit 1 stays set, so the null items argument is replaced by
            // emptyList().
            return localConstructor!!.newInstance(totalCount, items, searchCriteria, mask, null)
        }
    }

    /**
     * Writes totalCount, items and searchCriteria in that fixed order, including values equal to
     * their defaults such as a totalCount of -1.
     */
    override fun toJson(writer: JsonWriter, value_: TopsSaleRulePage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalCount")
        this.intAdapter.toJson(writer, value_.totalCount)
        writer.name("items")
        this.listOfTopsSaleRuleAdapter.toJson(writer, value_.items)
        writer.name("searchCriteria")
        this.searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
        writer.endObject()
    }
}
