/*
 * Reads and writes the WishListItems JSON object, whose only key is items, and hands the array to
 * a List<WishListItem> adapter that resolves the element adapter. Unknown keys are skipped, and an
 * explicit null for items throws. A missing items key falls back to the class default through a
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

class WishListItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListItems>() {

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfWishListItemAdapter: JsonAdapter<List<WishListItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WishListItem::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<WishListItems>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WishListItems").append(')')
    }

    override fun fromJson(reader: JsonReader): WishListItems {

        reader.beginObject()
        var items: List<WishListItem>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = listOfWishListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 cleared means items was read; here 0xfffffffe is the whole expected mask, unlike
        // the ten-bit check in the item adapter.
        return if (mask0 == 0xfffffffe.toInt()) {
            WishListItems(items!!)
        } else {
            val localConstructor: Constructor<WishListItems> = constructorRef
                ?: WishListItems::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // With items absent, mask0 stays -1 and items stays null; the set bit 0 makes the
            // synthetic constructor ignore that null and use emptyList().
            localConstructor.newInstance(items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WishListItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfWishListItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
