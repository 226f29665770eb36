/*
 * Converts WishListPage to and from JSON using the same scheme as the WishList adapter. The keys
 * total_count, items, search_criteria and is_disable_items map to option indexes 0 to 3. A bitmask
 * records which keys arrived, and absent ones take the defaults declared on WishListPage through a
 * cached reflective constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WishListPageJsonAdapter(moshi: Moshi) : JsonAdapter<WishListPage>() {
    /**
     * The index order must match the when branches and mask bits 0x1 to 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items", "search_criteria", "is_disable_items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCount")

    private val listOfWishListItemAdapter: JsonAdapter<List<WishListItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, WishListItem::class.java), emptySet(),
        "items")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> = moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDisableItem")

    @Volatile
    private var constructorRef: Constructor<WishListPage>? = null

    /**
     * Capacity 34 is the length of GeneratedJsonAdapter(WishListPage).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WishListPage").append(')')
    }

    override fun fromJson(reader: JsonReader): WishListPage {
        // Starting values are placeholders only; the defaults constructor replaces any whose bit
        // stays set, so a missing total_count becomes 0 and missing items an empty list.
        var totalCount: Int? = 0
        var items: List<WishListItem>? = null
        var searchCriteria: SearchCriteria? = null
        var isDisableItem: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> run {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws, while omitting the key falls back to the default.
                    totalCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    items = this.listOfWishListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    searchCriteria = this.searchCriteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchCriteria", "search_criteria", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isDisableItem = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisableItem", "is_disable_items", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared; a body with only items gives 0xfffffffd
        // and uses the reflective constructor.
        if (mask0 == 0xfffffff0.toInt()) {
            return WishListPage(totalCount!!, items!!, searchCriteria!!, isDisableItem!!)
        } else {
            // The looked-up signature adds an Int mask and a DefaultConstructorMarker after the
            // four property types; the result is cached in constructorRef.
            val localConstructor = this.constructorRef ?: WishListPage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, SearchCriteria::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
            return localConstructor.newInstance(totalCount, items, searchCriteria, isDisableItem, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WishListPage?) {
        // Null values are rejected; after that, all four keys are always written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("items")
        listOfWishListItemAdapter.toJson(writer, value_.items)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
        writer.name("is_disable_items")
        booleanAdapter.toJson(writer, value_.isDisableItem)
        writer.endObject()
    }
}
