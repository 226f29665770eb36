/*
 * Converts between JSON objects and ProductOption values for Moshi, mapping fifteen snake_case
 * keys to constructor parameters. fromJson matches each key to its index in the options table and
 * decodes the value with one of five delegate adapters, which are fetched from the Moshi instance
 * when the adapter is built. It also records the fields it has seen in a bitmask. When every field
 * is present it calls the primary constructor directly. Otherwise it looks up the Kotlin
 * default-arguments constructor by reflection once, caches it, and uses the mask to pick which
 * parameters take their declared defaults; toJson writes all fifteen keys back in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class ProductOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOption>() {

    /**
     * Key order matters: selectName returns a key's position in this list, and each branch in
     * fromJson and its mask bit (1 shl index) are tied to that position. Inserting or reordering a
     * key therefore shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_size_x", "image_size_y",
            "values", "extension_attributes", "is_require", "title", "type", "product_sku", "price",
            "max_characters", "price_type", "option_id", "file_extension", "sku", "sort_order")

    /**
     * This one Int adapter serves all six integer fields (imageSizeX, imageSizeY, price,
     * maxCharacters, optionId, sortOrder). In the same way, stringAdapter below serves all six
     * string fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imageSizeX")

    private val listOfProductValueAdapter: JsonAdapter<List<ProductValue>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductValue::class.java), emptySet(), "values")

    private val productDetailExtensionAttributesAdapter: JsonAdapter<ProductDetailExtensionAttributes> = moshi.adapter(ProductDetailExtensionAttributes::class.java, emptySet(), "extensionAttribute")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRequire")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ProductOption>? = null

    override fun fromJson(reader: JsonReader): ProductOption {
        reader.beginObject()
        // These starting values are placeholders. A field missing from the JSON keeps its mask bit
        // set, and the defaults constructor then uses the declared default instead of the
        // placeholder.
        var imageSizeX: Int? = 0
        var imageSizeY: Int? = 0
        var values: List<ProductValue>? = null
        var extensionAttribute: ProductDetailExtensionAttributes? = null
        var isRequire: Boolean? = false
        var title: String? = null
        var type: String? = null
        var productSku: String? = null
        var price: Int? = 0
        var maxCharacters: Int? = 0
        var priceType: String? = null
        var optionId: Int? = 0
        var fileExtension: String? = null
        var sku: String? = null
        var sortOrder: Int? = 0
        // All 32 bits start set, and reading field i clears bit i, so at the end the low 15 bits
        // mark exactly the fields absent from the input.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to a default,
                    // because only an absent key leaves the mask bit set. A repeated key
                    // overwrites the earlier value.
                    imageSizeX = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSizeX", "image_size_x", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    imageSizeY = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSizeY", "image_size_y", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    values = listOfProductValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    extensionAttribute = productDetailExtensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttribute", "extension_attributes", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    isRequire = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequire", "is_require", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    productSku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productSku", "product_sku", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    maxCharacters = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCharacters", "max_characters", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    priceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceType", "price_type", reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    optionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId", "option_id", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    fileExtension = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileExtension", "file_extension", reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sort_order", reader)
                    mask0 = mask0 and 16384.inv()
                }
                -1 -> {
                    // Unknown keys (selectName returned -1) have both name and value consumed, so
                    // the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with bits 0 to 14 cleared, meaning all fifteen keys were seen. In that case
        // the non-null assertions cannot fail and no reflection is needed.
        return if (mask0 == -32768) {
            ProductOption(
                imageSizeX!!,
                imageSizeY!!,
                values!!,
                extensionAttribute!!,
                isRequire!!,
                title!!,
                type!!,
                productSku!!,
                price!!,
                maxCharacters!!,
                priceType!!,
                optionId!!,
                fileExtension!!,
                sku!!,
                sortOrder!!)
        } else {
            // Example: if only title (index 5) is missing, mask0 is -32768 or 32, which is -32736.
            // Bit 5 tells the constructor to use title's default, and the other fourteen
            // parameters take the decoded values.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // The parameter list is the primary constructor's fifteen types, followed by the
                // int mask and the marker that Kotlin appends to its synthetic defaults
                // constructor. Any change to ProductOption's parameters must be mirrored here and
                // in the newInstance call below.
                constructorRef = ProductOption::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, List::class.java,
                        ProductDetailExtensionAttributes::class.java, Boolean::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The mask goes in the int slot, and the trailing null fills the marker slot.
            // Seventeen arguments are passed, matching the seventeen types in the lookup above.
            constructorRef!!.newInstance(imageSizeX, imageSizeY, values, extensionAttribute, isRequire, title, type, productSku, price, maxCharacters, priceType, optionId, fileExtension, sku, sortOrder, mask0, null)
        }
    }

    /**
     * Every field is written unconditionally, including ones equal to their defaults, so the
     * output always carries all fifteen keys in options order.
     */
    override fun toJson(writer: JsonWriter, value: ProductOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_size_x")
        intAdapter.toJson(writer, value.imageSizeX)
        writer.name("image_size_y")
        intAdapter.toJson(writer, value.imageSizeY)
        writer.name("values")
        listOfProductValueAdapter.toJson(writer, value.values)
        writer.name("extension_attributes")
        productDetailExtensionAttributesAdapter.toJson(writer, value.extensionAttribute)
        writer.name("is_require")
        booleanAdapter.toJson(writer, value.isRequire)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("product_sku")
        stringAdapter.toJson(writer, value.productSku)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("max_characters")
        intAdapter.toJson(writer, value.maxCharacters)
        writer.name("price_type")
        stringAdapter.toJson(writer, value.priceType)
        writer.name("option_id")
        intAdapter.toJson(writer, value.optionId)
        writer.name("file_extension")
        stringAdapter.toJson(writer, value.fileExtension)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("sort_order")
        intAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }

    /**
     * This is the label shown when the adapter is printed; 35 is only the builder's initial
     * capacity.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("ProductOption").append(')')
        }
    }
}
