/*
 * Converts a WishListItemDataRequest to and from a JSON object with six keys, using one Moshi
 * adapter per value type: ints for wishlist_id and store_id, strings for sku, description and qty,
 * and a list adapter for custom_attributes. fromJson accepts any subset of the keys in any order
 * and clears one mask bit for each key it reads. It then calls either the plain constructor or the
 * reflective defaults constructor, whose lookup is cached in constructorRef. Because the data
 * class gives every property a default, an empty object "{}" gives the same values as
 * WishListItemDataRequest(). toJson writes all six keys in the order listed in options.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.CustomAttribute

/**
 * [WishListItemDataRequest] --> JSON adapter
 *
 */
class WishListItemDataRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WishListItemDataRequest>() {
    /**
     * The position of each key here is the selectName result, and it matches cases 0 to 5 in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "wishlist_id",
            "sku",
            "store_id",
            "description",
            "qty",
            "custom_attributes",
        )

    /**
     * This single adapter serves both int properties, wishlist_id and store_id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "wishListId",
        )

    /**
     * This single adapter serves sku, description and qty alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sku",
        )

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CustomAttribute::class.java,
            ),
            emptySet(),
            "customAttributes",
        )

    /**
     * The defaults constructor is found by reflection the first time a key is missing and then
     * reused; volatile makes the stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<WishListItemDataRequest>? = null

    /**
     * 45 is the exact length of "GeneratedJsonAdapter(WishListItemDataRequest)".
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("WishListItemDataRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): WishListItemDataRequest {
        // The int slots start at 0 rather than null, so newInstance always has a value to unbox
        // into the primitive int parameters. When the key is absent, the set mask bit makes the
        // constructor discard that 0.
        var wishListId2: Int? = 0
        var sku2: String? = null
        var storeId2: Int? = 0
        var description2: String? = null
        var qty2: String? = null
        var customAttributes2: List<CustomAttribute>? = null

        // Every bit starts set. The bits are wishlist_id 0, sku 1, store_id 2, description 3, qty
        // 4 and custom_attributes 5, and each key that is read clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    wishListId2 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("wishListId", "wishlist_id", reader)

                    // Each case clears only its own bit, so reading a key twice keeps the last
                    // value and leaves the mask unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    sku2 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sku", "sku", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    storeId2 =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("storeId", "store_id", reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    description2 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)

                    // 0xfffffff7 is all ones except bit 3.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    qty2 =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("qty", "qty", reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    // A JSON null here throws, even though the property has an empty-list default.
                    customAttributes2 =
                        listOfCustomAttributeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "customAttributes",
                                "custom_attributes",
                                reader,
                            )

                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown key never
                    // leaves the reader in the middle of a value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits clear, which means every key was read. For example,
        // {"sku":"A1","qty":"2"} clears bits 1 and 4 and leaves 0xffffffed, so the reflective path
        // runs, and the other four properties take 0, "", 0 and an empty list.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WishListItemDataRequest(
                wishListId = wishListId2 as Int,
                sku = sku2 as String,
                storeId = storeId2 as Int,
                description = description2 as String,
                qty = qty2 as String,
                customAttributes = customAttributes2 as List<CustomAttribute>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WishListItemDataRequest> =
                constructorRef ?:
                    WishListItemDataRequest::class.java
                        .getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
            // The arguments follow the parameter types given to getDeclaredConstructor: the six
            // properties in declared order, then the int mask, then null for the marker.
            return localConstructor.newInstance(
                wishListId2,
                sku2,
                storeId2,
                description2,
                qty2,
                customAttributes2,
                mask0,
                null,
            )
        }
    }

    /**
     * Values equal to their defaults, such as an empty sku or a zero store_id, are still written
     * out.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: WishListItemDataRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written under the same names that options reads, so the output of toJson
        // parses back to an equal object.
        writer.beginObject()
        writer.name("wishlist_id")
        intAdapter.toJson(writer, value_.wishListId)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("store_id")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("qty")
        stringAdapter.toJson(writer, value_.qty)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.endObject()
    }
}
