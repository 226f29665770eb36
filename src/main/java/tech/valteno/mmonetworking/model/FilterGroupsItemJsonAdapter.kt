/*
 * Converts JSON objects to FilterGroupsItem and back. In fromJson, one bit of a mask records
 * whether filters was read. If it was, the primary constructor is called directly. If not, the
 * Kotlin defaults constructor, found once by reflection and cached, supplies the empty list. Each
 * list element is handled by the adapter Moshi returns for FilterItem.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FilterGroupsItem]; a missing list falls back to the constructor default.
 * */
class FilterGroupsItemJsonAdapter(moshi: Moshi) : JsonAdapter<FilterGroupsItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filters")

    /**
     * Built from a parameterized List<FilterItem> type so that Moshi resolves an element adapter
     * rather than a raw list adapter.
     */
    private val listOfFilterItemAdapter: JsonAdapter<List<FilterItem>> =
        moshi.adapter<List<FilterItem>>(
            Types.newParameterizedType(List::class.java, FilterItem::class.java),
            emptySet(), "filters"
        )

    @Volatile
    private var constructorRef: Constructor<FilterGroupsItem>? = null

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("FilterGroupsItem")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): FilterGroupsItem {
        reader.beginObject()
        var filters: List<FilterItem>? = null
        // Bit 0 set means filters has not been read yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filters = listOfFilterItemAdapter.fromJson(reader)
                    if (filters == null) {
                        // A JSON null list is rejected, unlike a missing key, which gets the
                        // default.
                        throw Util.unexpectedNull("filters", "filters", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // 1.inv() is -2, the mask after bit 0 is cleared, so filters was read and is non-null.
        if (mask0 == 1.inv()) {
            return FilterGroupsItem(filters!!)
        }
        // The volatile field is read once into a local; a race between threads only repeats the
        // constructor lookup.
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = FilterGroupsItem::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // filters is null here and mask0 is still -1, so the constructor substitutes its default
        // empty list; the final null is the marker argument.
        return constructorRef.newInstance(filters, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FilterGroupsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        // The whole list is always written, even when empty.
        listOfFilterItemAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }
}
