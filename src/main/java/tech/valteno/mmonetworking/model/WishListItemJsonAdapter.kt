/*
 * Converts WishListItem objects to and from JSON objects with snake_case keys using Moshi's
 * streaming reader and writer. fromJson walks the object key by key, hands each value to the
 * adapter for its type, and records in a bit mask which keys appeared. If every key appeared, it
 * calls the primary constructor directly; otherwise it uses a cached reflective constructor that
 * applies declared defaults. toJson writes all ten keys in a fixed order.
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

class WishListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListItem>() {

    /**
     * Key order defines the indices selectName returns, from 0 for wishlist_item_id to 9 for
     * custom_attributes, and both the when branches and the mask bits rely on it, so inserting a
     * key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wishlist_item_id",
        "wishlist_id",
        "product_id",
        "store_id",
        "added_at",
        "description",
        "qty",
        "sku",
        "product_name",
        "custom_attributes")

    /**
     * One Int adapter serves all four integer fields, even though it is requested under the first
     * property's name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "wishListItemId")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "addedAt")

    /**
     * Shared by description, qty, sku and product_name, so qty is read and written as text, not a
     * number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
            emptySet(), "customAttributes")

    /**
     * Caches the reflective default-arguments constructor after its first lookup; if two threads
     * race, each looks it up and the last one stored is kept.
     */
    @Volatile
    private var constructorRef: Constructor<WishListItem>? = null

    /**
     * Capacity 34 fits the result exactly: 21 characters of prefix, 12 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WishListItem").append(')')
    }

    override fun fromJson(reader: JsonReader): WishListItem {

        reader.beginObject()
        // Integer fields start at 0 rather than null because, when a key is absent, the value is
        // still passed positionally into a primitive Int parameter; the mask, not this 0, decides
        // whether the default replaces it.
        var wishListItemId: Int? = 0
        var wishListId: Int? = 0
        var productId: Int? = 0
        var storeId: Int? = 0
        var addedAt: ZonedDateTime? = null
        var description: String? = null
        var qty: String? = null
        var sku: String? = null
        var productName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // A key seen twice is read twice; the later value wins and its mask bit simply stays
        // cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys lose both name and value, so extra fields in the payload are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a known key throws at once, naming both the
                    // property and the JSON key, so no field ever holds a parsed null.
                    wishListItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wishListItemId", "wishlist_item_id", reader)
                    // Each branch clears the bit matching its index; for example, qty at index 6
                    // clears bit 6 with 0xffffffbf.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    wishListId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wishListId", "wishlist_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "product_id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
                        "store_id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    addedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addedAt", "added_at", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    qty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
                        reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                        reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productName", "product_name", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    customAttributes =
                        listOfCustomAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "customAttributes", "custom_attributes", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // All ten properties present: call the primary constructor directly
        return if (mask0 == 0xfffffc00.toInt()) {
            // 0xfffffc00 has exactly the low ten bits cleared, so this branch runs only when keys
            // 0 through 9 were all read, and every !! below holds.
            WishListItem(
                wishListItemId = wishListItemId!!,
                wishListId = wishListId!!,
                productId = productId!!,
                storeId = storeId!!,
                addedAt = addedAt!!,
                description = description!!,
                qty = qty!!,
                sku = sku!!,
                productName = productName!!,
                customAttributes = customAttributes!!
            )
        } else {
            // This signature is Kotlin's synthetic constructor: the ten values plus an Int mask
            // and a DefaultConstructorMarker. It must follow WishListItem's parameter list, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<WishListItem> = constructorRef ?: WishListItem::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                ZonedDateTime::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Each bit still set in mask0 makes the constructor use that parameter's declared
            // default instead of the placeholder passed here; for example, a missing sku leaves
            // bit 7 set.
            localConstructor.newInstance(wishListItemId,
                wishListId,
                productId,
                storeId,
                addedAt,
                description,
                qty,
                sku,
                productName,
                customAttributes,
                mask0,
                null)
        }
    }

    /**
     * The output always holds all ten keys, in the same order as options, even when values equal
     * their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: WishListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wishlist_item_id")
        intAdapter.toJson(writer, value_.wishListItemId)

        writer.name("wishlist_id")
        intAdapter.toJson(writer, value_.wishListId)

        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)

        writer.name("store_id")
        intAdapter.toJson(writer, value_.storeId)

        writer.name("added_at")
        zonedDateTimeAdapter.toJson(writer, value_.addedAt)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("qty")
        stringAdapter.toJson(writer, value_.qty)

        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)

        writer.name("product_name")
        stringAdapter.toJson(writer, value_.productName)

        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)

        writer.endObject()
    }
}
