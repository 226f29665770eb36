/*
 * Converts TopsProductLink objects to and from JSON objects with snake_case keys such as option_id
 * and linked_product_sku. fromJson reads each known key into a local variable through one of three
 * shared value adapters. It clears one bit of an int mask per key found, and skips unknown keys.
 * When all ten keys were seen it calls the ten-argument constructor directly. Otherwise it
 * reflectively calls a constructor that takes the mask as an extra argument, and caches that
 * Constructor in a volatile field. toJson writes all ten keys in the same order.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsProductLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsProductLink>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering these strings also requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "qty",
        "option_id",
        "id",
        "position",
        "sku",
        "is_default",
        "link_type",
        "linked_product_sku",
        "linked_product_type"
    )

    /**
     * The same Int adapter reads and writes all four int fields: price, qty, option_id and
     * position.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "price")

    /**
     * One String adapter serves all five string fields, from id through linked_product_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefault")

    /**
     * This starts null and is filled on the first slow-path read, then reused. Volatile makes the
     * stored reference visible to other threads. Two threads racing on the first read both look up
     * and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TopsProductLink>? = null

    override fun toString() = "GeneratedJsonAdapter(" + "TopsProductLink" + ")"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TopsProductLink {
        // Each field starts at a placeholder (0, null or false). A placeholder only reaches the
        // object on the slow path, with its mask bit still set.
        var price: Int? = 0
        var qty: Int? = 0
        var optionId: Int? = 0
        var id: String? = null
        var position: Int? = 0
        var sku: String? = null
        var isDefault: Boolean? = false
        var linkType: String? = null
        var linkedProductSku: String? = null
        var linkedProductType: String? = null
        // Bit n is cleared when the key at options index n is read, so the low ten bits record
        // which keys were present; the upper bits stay set.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any known key throws through Util.unexpectedNull rather than being
            // stored. A repeated key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    // Clearing bit 0 marks price as present; each later branch clears the next bit
                    // (0x2, 0x4, ... 0x200) for its own key.
                    mask = mask and (0xfffffffe.toInt())
                }
                1 -> {
                    qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
                    mask = mask and (0xfffffffd.toInt())
                }
                2 -> {
                    optionId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optionId", "option_id", reader)
                    mask = mask and (0xfffffffb.toInt())
                }
                3 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (0xfffffff7.toInt())
                }
                4 -> {
                    position = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                    mask = mask and (0xffffffef.toInt())
                }
                5 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                    mask = mask and (0xffffffdf.toInt())
                }
                6 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDefault", "is_default", reader)
                    mask = mask and (0xffffffbf.toInt())
                }
                7 -> {
                    linkType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkType", "link_type", reader)
                    mask = mask and (0xffffff7f.toInt())
                }
                8 -> {
                    linkedProductSku = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkedProductSku", "linked_product_sku", reader)
                    mask = mask and (0xfffffeff.toInt())
                }
                9 -> {
                    linkedProductType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkedProductType", "linked_product_type", reader)
                    mask = mask and (0xfffffdff.toInt())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed, so the reader stays positioned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the all-ones mask with bits 0 to 9 cleared, meaning every key was present.
        // Example: JSON with only price and sku gives 0xffffffff & ~0x1 & ~0x20 = 0xffffffde,
        // which fails this test and takes the reflective path.
        if (mask == 0xfffffc00.toInt()) {
            // All parameters, call the constructor (fast path)
            return TopsProductLink(
                price!!,
                qty!!,
                optionId!!,
                id!!,
                position!!,
                sku!!,
                isDefault!!,
                linkType!!,
                linkedProductSku!!,
                linkedProductType!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (slow path)
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter list is the ten field types in declaration order, then an Int for
                // the mask, then Moshi's marker type. It must match TopsProductLink's constructors
                // exactly, or getDeclaredConstructor throws NoSuchMethodException.
                constructorRef = TopsProductLink::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The mask goes in the Int slot and null in the marker slot. Per Kotlin's convention,
            // the constructor uses its own default for each parameter whose bit is still set.
            return constructorRef.newInstance(
                price,
                qty,
                optionId,
                id,
                position,
                sku,
                isDefault,
                linkType,
                linkedProductSku,
                linkedProductType,
                mask,
                null
            )
        }
    }

    /**
     * The caller must not pass null. Nullable values have to go through nullSafe(), which this
     * method points to in its exception.
     */
    override fun toJson(writer: JsonWriter, value_: TopsProductLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spellings as the options list, so output from this method
        // can be read back by fromJson.
        writer.beginObject()
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.name("option_id")
        intAdapter.toJson(writer, value_.optionId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("link_type")
        stringAdapter.toJson(writer, value_.linkType)
        writer.name("linked_product_sku")
        stringAdapter.toJson(writer, value_.linkedProductSku)
        writer.name("linked_product_type")
        stringAdapter.toJson(writer, value_.linkedProductType)
        writer.endObject()
    }
}
