/*
 * Converts AddCartItemDetailRequest to and from a JSON object with the keys sku, qty, quote_id and
 * extension_attributes, handing each value to an adapter obtained from the Moshi instance. Reading
 * collects the values into locals and then builds the object. sku, qty and quote_id must be
 * present, while extension_attributes may be absent. A bitmask records whether
 * extension_attributes was read, and that decides between calling the plain constructor and
 * calling the Kotlin default-argument constructor, which is looked up by reflection and then
 * cached. Writing always emits all four keys in a fixed order.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCartItemDetailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCartItemDetailRequest>() {

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson; any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "qty", "quote_id", "extension_attributes")

    /**
     * Shared by sku and quote_id, which are both read and written as strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sku")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "quantity")

    private val addCartItemDetailRequestExtensionAttributesAdapter: JsonAdapter<AddCartItemDetailRequestExtensionAttributes> =
        moshi.adapter<AddCartItemDetailRequestExtensionAttributes>(AddCartItemDetailRequestExtensionAttributes::class.java, emptySet(), "addCartItemDetailRequestExtensionAttributes")

    /**
     * Holds the reflected default-argument constructor after its first lookup; volatile makes the
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AddCartItemDetailRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "AddCartItemDetailRequest" + ')'

    override fun fromJson(reader: JsonReader): AddCartItemDetailRequest {
        var quantity: Int? = null
        var sku: String? = null
        var cartId: String? = null
        // Starts with every bit set, and bit 3 is cleared once extension_attributes is read. A set
        // bit 3 tells the default-argument constructor to use the default for its fourth
        // parameter.
        var mask0: Int = -1
        var addCartItemDetailRequestExtensionAttributes: AddCartItemDetailRequestExtensionAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this@AddCartItemDetailRequestJsonAdapter.options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and a null result from the
                    // adapter throws unexpectedNull, which names both the property and the JSON
                    // key.
                    sku = this@AddCartItemDetailRequestJsonAdapter.stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                }
                1 -> {
                    quantity = this@AddCartItemDetailRequestJsonAdapter.intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "qty", reader)
                    }
                }
                2 -> {
                    cartId = this@AddCartItemDetailRequestJsonAdapter.stringAdapter.fromJson(reader)
                    if (cartId == null) {
                        throw Util.unexpectedNull("cartId", "quote_id", reader)
                    }
                }
                3 -> {
                    addCartItemDetailRequestExtensionAttributes = this@AddCartItemDetailRequestJsonAdapter.addCartItemDetailRequestExtensionAttributesAdapter.fromJson(reader)
                    if (addCartItemDetailRequestExtensionAttributes == null) {
                        throw Util.unexpectedNull("addCartItemDetailRequestExtensionAttributes", "extension_attributes", reader)
                    }
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared, meaning the one parameter this adapter tracks
        // for a default was supplied. Example: {"sku":"A","qty":2,"quote_id":"Q"} leaves mask0 at
        // -1, so the else branch runs and the constructor fills in the default extension
        // attributes.
        return if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AddCartItemDetailRequest(
                sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "qty", reader),
                cartId = cartId ?: throw Util.missingProperty("cartId", "quote_id", reader),
                addCartItemDetailRequestExtensionAttributes = addCartItemDetailRequestExtensionAttributes as AddCartItemDetailRequestExtensionAttributes
            )
        } else {
            // The lookup signature is the four parameter types followed by the Int mask and the
            // marker type. A required key that is still missing throws missingProperty before the
            // reflective call. The null extension attributes argument is replaced by the default
            // because bit 3 is set.
            val localConstructor = this@AddCartItemDetailRequestJsonAdapter.constructorRef ?: AddCartItemDetailRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, String::class.java, AddCartItemDetailRequestExtensionAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@AddCartItemDetailRequestJsonAdapter.constructorRef = it }
            localConstructor.newInstance(
                sku ?: throw Util.missingProperty("sku", "sku", reader),
                quantity ?: throw Util.missingProperty("quantity", "qty", reader),
                cartId ?: throw Util.missingProperty("cartId", "quote_id", reader),
                addCartItemDetailRequestExtensionAttributes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddCartItemDetailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        this@AddCartItemDetailRequestJsonAdapter.stringAdapter.toJson(writer, value_.sku)

        writer.name("qty")
        this@AddCartItemDetailRequestJsonAdapter.intAdapter.toJson(writer, value_.quantity)

        writer.name("quote_id")
        this@AddCartItemDetailRequestJsonAdapter.stringAdapter.toJson(writer, value_.cartId)

        writer.name("extension_attributes")
        this@AddCartItemDetailRequestJsonAdapter.addCartItemDetailRequestExtensionAttributesAdapter.toJson(writer, value_.addCartItemDetailRequestExtensionAttributes)
        writer.endObject()
    }
}
