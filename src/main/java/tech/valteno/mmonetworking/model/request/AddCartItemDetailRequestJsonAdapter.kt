/*
 * Converts AddCartItemDetailRequest to and from JSON, with three required keys ("sku", "qty",
 * "quote_id") and two nullable optional ones. fromJson collects each known key into a local and
 * records in a bitmask which optional keys appeared. After the object ends, it calls the primary
 * constructor if both optional keys were present. Otherwise it calls Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches, so that absent optional keys get their
 * declared defaults. toJson writes all five keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.AddCartItemDetailRequestExtensionAttributes
import tech.valteno.mmonetworking.model.CartProductOption

/**
 * [JsonAdapter] for class [AddCartItemDetailRequest].
 */
public class AddCartItemDetailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddCartItemDetailRequest>() {

    @Volatile
    private var constructorRef: Constructor<AddCartItemDetailRequest>? = null

    /**
     * Each name's position is the index that selectName returns and the when branches below test,
     * so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sku", "qty", "quote_id", "product_option", "extension_attributes")
    /**
     * One String adapter serves both "sku" and "quote_id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")
    private val nullableCartProductOptionAdapter: JsonAdapter<CartProductOption?> =
        moshi.adapter(CartProductOption::class.java, emptySet(), "productOption")
    private val nullableAddCartItemDetailRequestExtensionAttributesAdapter:
            JsonAdapter<AddCartItemDetailRequestExtensionAttributes?> =
        moshi.adapter(
            AddCartItemDetailRequestExtensionAttributes::class.java,
            emptySet(),
            "addCartItemDetailRequestExtensionAttributes"
        )

    override fun toString(): String {
        // Capacity 46 equals the result length: 21 for the prefix, 24 for the class name and 1 for
        // the parenthesis.
        val tempBuilder = StringBuilder(46)
        tempBuilder.append("GeneratedJsonAdapter(")
        tempBuilder.append("AddCartItemDetailRequest")
        tempBuilder.append(')')
        return tempBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): AddCartItemDetailRequest {
        var skuLocal: String? = null
        var quantityLocal: Int? = null
        var cartTokenLocal: String? = null
        var productOptionLocal: CartProductOption? = null
        var extensionAttributesLocal: AddCartItemDetailRequestExtensionAttributes? = null
        // All bits start set, which marks every defaulted parameter as absent. The bit with value
        // 8 tracks product_option and the bit with value 0x10 tracks extension_attributes, and
        // each is cleared when its key is read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required values reject an explicit null at once, and a repeated key
                    // overwrites the previous value.
                    skuLocal = stringAdapter.fromJson(reader)
                    if (skuLocal == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                }
                1 -> {
                    quantityLocal = intAdapter.fromJson(reader)
                    if (quantityLocal == null) {
                        throw Util.unexpectedNull("quantity", "qty", reader)
                    }
                }
                2 -> {
                    cartTokenLocal = stringAdapter.fromJson(reader)
                    if (cartTokenLocal == null) {
                        throw Util.unexpectedNull("cartToken", "quote_id", reader)
                    }
                }
                3 -> {
                    // An explicit null is accepted here and still clears the bit, because the key
                    // counts as present.
                    productOptionLocal = nullableCartProductOptionAdapter.fromJson(reader)
                    // Unset bit 4 in mask0, that is related to 'productOption'
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    extensionAttributesLocal =
                        nullableAddCartItemDetailRequestExtensionAttributesAdapter.fromJson(reader)
                    // Unset bit 5 in mask0, that is related to 'addCartItemDetailRequestExtensionAttributes'
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with only the 8 and 0x10 bits cleared, so this branch runs only when
        // both optional keys appeared. For example, JSON with product_option but no
        // extension_attributes leaves mask0 at 0xfffffff7 and takes the reflective path.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddCartItemDetailRequest(
                skuLocal ?: throw Util.missingProperty("sku", "sku", reader),
                quantityLocal
                        ?: throw Util.missingProperty("quantity", "qty", reader),
                cartTokenLocal
                        ?: throw Util.missingProperty("cartToken", "quote_id", reader),
                productOptionLocal,
                extensionAttributesLocal
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AddCartItemDetailRequest> = this.constructorRef ?:
                AddCartItemDetailRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.java,
                String::class.java,
                CartProductOption::class.java,
                AddCartItemDetailRequestExtensionAttributes::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The defaults constructor takes the five properties, then mask0, whose still-set bits
            // make it substitute the declared null default for those parameters, then a null
            // marker argument. Missing required keys are checked before the call, just as in the
            // direct branch.
            return localConstructor.newInstance(
                skuLocal ?: throw Util.missingProperty("sku", "sku", reader),
                quantityLocal
                        ?: throw Util.missingProperty("quantity", "qty", reader),
                cartTokenLocal
                        ?: throw Util.missingProperty("cartToken", "quote_id", reader),
                productOptionLocal,
                extensionAttributesLocal,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddCartItemDetailRequest?) {
        // A null request is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("qty")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("quote_id")
        stringAdapter.toJson(writer, value_.cartToken)
        // The optional names are always passed to the writer, and a null value goes to the
        // nullable adapter as it is.
        writer.name("product_option")
        nullableCartProductOptionAdapter.toJson(writer, value_.productOption)
        writer.name("extension_attributes")
        nullableAddCartItemDetailRequestExtensionAttributesAdapter.toJson(
            writer,
            value_.addCartItemDetailRequestExtensionAttributes
        )
        // Closes the object opened above, after all five names have been written.
        writer.endObject()
    }
}
