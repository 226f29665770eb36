/*
 * Turns a JSON object into a ProductDiff and back, with one Moshi adapter per value type shared by
 * all fields of that type. Reading walks the object's keys once, storing each known value in a
 * local and clearing that field's bit in an integer mask. At the end, a mask with all eleven low
 * bits cleared leads to the plain constructor. Any other mask goes to the Kotlin defaults
 * constructor, which is found by reflection once and cached in constructorRef. Writing emits all
 * eleven keys under the same names the reader matches.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDiffJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDiff>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; reordering or inserting a name must be mirrored there and in
     * the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "name", "unit",
        "imageUrl", "originPrice", "endPrice", "originQuantity", "endQuantity",
        "is_standard_supported", "is_express_supported", "is_pickup_supported")

    /**
     * One String adapter is shared by sku, name, unit and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "sku")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "originPrice")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "originQuantity")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isStandardSupported")

    @Volatile
    private var constructorRef: Constructor<ProductDiff>? = null

    /**
     * Capacity 33 equals the length of the finished text: a 21-character prefix, the 11 characters
     * of ProductDiff and the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProductDiff").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDiff {
        var sku: String? = null
        var name: String? = null
        var unit: String? = null
        var imageUrl: String? = null
        // Primitive fields start at zero or false so they can be passed to the defaults
        // constructor when their key is missing; that constructor ignores them because their mask
        // bit stays set.
        var originPrice: Double? = 0.0
        var endPrice: Double? = 0.0
        var originQuantity: Int? = 0
        var endQuantity: Int? = 0
        var isStandardSupported: Boolean? = false
        var isExpressSupported: Boolean? = false
        var isPickupSupported: Boolean? = false

        // Starts with every bit set; bit i is cleared when key i is read, so sku clears bit 0
        // (0xfffffffe) and is_pickup_supported clears bit 10 (0xfffffbff).
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values, so extra fields
                    // in the JSON do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws the exception built by Util.unexpectedNull,
                    // naming the property and the JSON key; a missing key is not an error here.
                    sku = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sku", "sku", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    unit = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    originPrice = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("originPrice", "originPrice", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    endPrice = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endPrice", "endPrice", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    originQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("originQuantity",
                            "originQuantity", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    endQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endQuantity", "endQuantity",
                            reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    isStandardSupported = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isStandardSupported",
                            "is_standard_supported", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    isExpressSupported = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isExpressSupported",
                            "is_express_supported", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    isPickupSupported = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPickupSupported",
                            "is_pickup_supported", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffff800 is -1 with bits 0 to 10 cleared. For example, JSON holding only sku and name
        // leaves mask 0xfffffffc, so the reflective path below runs with bits 2 to 10 still set.
        if (mask == 0xfffff800.toInt()) {
            // All parameters with defaults are provided, invoke the constructor
            // directly
            @Suppress("UNCHECKED_CAST")
            return ProductDiff(
                sku = sku!!,
                name = name!!,
                unit = unit!!,
                imageUrl = imageUrl!!,
                originPrice = originPrice!!,
                endPrice = endPrice!!,
                originQuantity = originQuantity!!,
                endQuantity = endQuantity!!,
                isStandardSupported = isStandardSupported!!,
                isExpressSupported = isExpressSupported!!,
                isPickupSupported = isPickupSupported!!
            )
        }

        // Reflectively invoke the synthetic defaults constructor, which applies
        // the defaults
        val localConstructor: Constructor<ProductDiff> = this.constructorRef
            ?: ProductDiff::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.constructorRef = it }
        // The eleven values come first, then the mask, whose set bits tell the Kotlin defaults
        // constructor which parameters get their declared defaults, then null for the marker
        // parameter.
        return localConstructor.newInstance(sku, name, unit, imageUrl,
            originPrice, endPrice, originQuantity, endQuantity,
        isStandardSupported, isExpressSupported, isPickupSupported, mask, null
        )
    }

    /**
     * Null input throws instead of writing a JSON null; callers wanting nulls must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProductDiff?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("originPrice")
        doubleAdapter.toJson(writer, value_.originPrice)
        writer.name("endPrice")
        doubleAdapter.toJson(writer, value_.endPrice)
        writer.name("originQuantity")
        intAdapter.toJson(writer, value_.originQuantity)
        writer.name("endQuantity")
        intAdapter.toJson(writer, value_.endQuantity)
        // The three boolean flags use snake_case keys matching the options read by fromJson, so
        // written output reads back into the same values.
        writer.name("is_standard_supported")
        booleanAdapter.toJson(writer, value_.isStandardSupported)
        writer.name("is_express_supported")
        booleanAdapter.toJson(writer, value_.isExpressSupported)
        writer.name("is_pickup_supported")
        booleanAdapter.toJson(writer, value_.isPickupSupported)
        writer.endObject()
    }
}
