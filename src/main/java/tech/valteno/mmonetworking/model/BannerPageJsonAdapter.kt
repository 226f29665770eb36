/*
 * Converts between JSON objects and BannerPage values for Moshi. fromJson reads each known key
 * with its delegate adapter and records in a bit mask which of the three fields it saw. The mask
 * then picks either the plain constructor or Kotlin's defaults-filling constructor, which is
 * looked up once and cached. toJson always writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerPageJsonAdapter(moshi: Moshi) : JsonAdapter<BannerPage>() {
    /**
     * The key order here must match the when branches in fromJson: selectName returns 0, 1 or 2
     * for these keys and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total_count", "items", "search_criteria")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "totalCount")
    private val listOfBannerAdapter: JsonAdapter<List<Banner>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java),
            emptySet(), "items")
    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
        moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")
    @Volatile
    private var constructorRef: Constructor<BannerPage>? = null
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerPage").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerPage {
        reader.beginObject()
        var totalCount: Int = 0
        var items: List<Banner>? = null
        var searchCriteria: SearchCriteria? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when total_count, items and
        // search_criteria are read, so a bit still set marks a property left to its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                        "total_count", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    items =
                        listOfBannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    searchCriteria =
                        searchCriteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchCriteria",
                            "search_criteria", reader)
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
        // Reading all three keys leaves 0xfffffff8. If only total_count and items arrive, the mask
        // is 0xfffffffc, bit 2 stays set and the else branch runs.
        return if (mask == 0xfffffff8.toInt()) {
            BannerPage(
                totalCount = totalCount,
                items = items!!,
                searchCriteria = searchCriteria!!
            )
        } else {
            val localConstructor: Constructor<BannerPage> = constructorRef ?:
            BannerPage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                List::class.java, SearchCriteria::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The three property values go first, then the mask telling Kotlin which of them to
            // take from their declared defaults, then null for the marker parameter.
            localConstructor.newInstance(totalCount, items, searchCriteria, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BannerPage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("items")
        listOfBannerAdapter.toJson(writer, value.items)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value.searchCriteria)
        writer.endObject()
    }
}
