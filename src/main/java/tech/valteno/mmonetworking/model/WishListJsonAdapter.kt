/*
 * Converts WishList objects to and from JSON objects with snake_case keys, handing each value to a
 * Moshi adapter fetched once in the constructor. fromJson matches keys against a fixed options
 * table and records in a bitmask which fields arrived. It then calls either the plain constructor
 * or a cached reflective defaults constructor. toJson writes every field back in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

class WishListJsonAdapter(moshi: Moshi) : JsonAdapter<WishList>() {
    /**
     * Each index here is a branch number in fromJson's when, so reordering or inserting a name
     * must be mirrored there and in the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wishlist_id", "customer_id", "name", "sharing_code", "updated_at", "visibility", "shared", "items")

    /**
     * One Int adapter serves wishlist_id, customer_id, visibility and shared; the trailing string
     * only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "wishListId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val zonedDateTimeAdapter: JsonAdapter<org.threeten.bp.ZonedDateTime> = moshi.adapter(org.threeten.bp.ZonedDateTime::class.java, emptySet(), "updateAt")

    private val listOfWishListItemAdapter: JsonAdapter<List<WishListItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, WishListItem::class.java), emptySet(), "items")

    /**
     * Caches the reflective defaults constructor; concurrent first calls may each look it up, and
     * the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<WishList>? = null

    /**
     * Capacity 30 equals the length of the result, GeneratedJsonAdapter(WishList).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("WishList").append(')')
    }

    override fun fromJson(reader: JsonReader): WishList {
        // These starting values are placeholders; a field whose mask bit stays set is replaced by
        // the defaults constructor.
        var wishListId: Int? = 0
        var customerId: Int? = 0
        var name: String? = null
        var sharingCode: String? = null
        var updateAt: org.threeten.bp.ZonedDateTime? = null
        var visibility: Int? = 0
        var shared: Int? = 0
        var items: List<WishListItem>? = null
        // All 32 bits start set; each field read clears its own bit, 0x1 for wishlist_id up to
        // 0x80 for items.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> run {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is an error, but a missing key is not; a repeated key
                    // overwrites the earlier value.
                    wishListId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wishListId", "wishlist_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    customerId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customer_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    sharingCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharingCode", "sharing_code", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    updateAt = this.zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateAt", "updated_at", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    visibility = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility", "visibility", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    shared = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shared", "shared", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    items = this.listOfWishListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when all eight low bits are cleared, meaning every key was present; missing
        // shared and items leaves 0xffffffc0, which takes the reflective path.
        if (mask0 == 0xffffff00.toInt()) {
            return WishList(wishListId!!, customerId!!, name!!, sharingCode!!, updateAt!!, visibility!!, shared!!, items!!)
        } else {
            // The eight property types plus an Int mask and the constructor marker form the shape
            // of Kotlin's synthetic defaults constructor.
            val localConstructor = this.constructorRef ?: WishList::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, ZonedDateTime::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
            // mask0 tells that constructor which parameters get their declared defaults; null
            // fills the marker slot.
            return localConstructor.newInstance(wishListId, customerId, name, sharingCode, updateAt, visibility, shared, items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WishList?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All eight keys are always written, so output read back by fromJson takes the direct
        // constructor path.
        writer.beginObject()
        writer.name("wishlist_id")
        intAdapter.toJson(writer, value_.wishListId)
        writer.name("customer_id")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sharing_code")
        stringAdapter.toJson(writer, value_.sharingCode)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value_.updateAt)
        writer.name("visibility")
        intAdapter.toJson(writer, value_.visibility)
        writer.name("shared")
        intAdapter.toJson(writer, value_.shared)
        writer.name("items")
        listOfWishListItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
