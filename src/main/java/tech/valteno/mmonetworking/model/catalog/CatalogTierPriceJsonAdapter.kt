/*
 * Converts CatalogTierPrice to and from a JSON object for Moshi, following the same pattern as the
 * stock adapter but over four fields. fromJson reads keys in any order, skips unknown ones,
 * rejects JSON nulls and clears one bit of mask for each field found; toJson writes all four keys
 * in a fixed order. If any key was absent, the object is built by the Kotlin default-argument
 * constructor so that its declared defaults apply. That constructor is looked up by reflection
 * once and cached.
 */
package tech.valteno.mmonetworking.model.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogTierPriceJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogTierPrice>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "original_price",
            "price",
            "customer_group_id",
            "is_discount"
        )

    @Volatile
    private var constructorRef: Constructor<CatalogTierPrice>? = null

    /**
     * One Double adapter is reused for both price fields.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "originalPrice")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "customerGroupId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDiscount")

    /**
     * 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("CatalogTierPrice")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CatalogTierPrice {
        var originalPrice: Double
        var price: Double
        var customerGroupId: Int
        var isDiscount: Boolean
        var mask: Int

        reader.beginObject()
        // Bit n stands for field n in options order, and these starting values are only
        // placeholders for keys never seen.
        mask = -1
        originalPrice = 0.0
        price = 0.0
        customerGroupId = 0
        isDiscount = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    originalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originalPrice", "original_price", reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    customerGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerGroupId", "customer_group_id", reader
                    )
                    mask = mask and 4.inv()
                }
                3 -> {
                    isDiscount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDiscount", "is_discount", reader
                    )
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()

        // -16 means bits 0 to 3 were all cleared. For example, without is_discount the mask is -1
        // and ~1 and ~2 and ~4 = -8, so bit 3 stays set and the other branch runs.
        if (mask == -16) {
            return CatalogTierPrice(originalPrice, price, customerGroupId, isDiscount)
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor = this.constructorRef ?: CatalogTierPrice::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // Arguments follow the declared order, then the mask and a null marker; fields whose
            // bit is still set take their declared defaults, not these placeholders.
            return localConstructor.newInstance(
                originalPrice,
                price,
                customerGroupId,
                isDiscount,
                mask,
                null
            )
        }
    }

    /**
     * Every field is written, default or not, so an object parsed from a body with missing keys
     * comes back out with all four keys present.
     */
    override fun toJson(writer: JsonWriter, value_: CatalogTierPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original_price")
        doubleAdapter.toJson(writer, value_.originalPrice)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("customer_group_id")
        intAdapter.toJson(writer, value_.customerGroupId)
        writer.name("is_discount")
        booleanAdapter.toJson(writer, value_.isDiscount)
        writer.endObject()
    }
}
