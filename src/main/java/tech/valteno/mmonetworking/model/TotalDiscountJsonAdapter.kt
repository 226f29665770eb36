/*
 * Converts TotalDiscount to and from a JSON object with the keys total_discount and discounts,
 * handing each value to a Moshi adapter for Double or List<Discount>. fromJson records in a
 * bitmask which keys appeared. When both appeared it calls the normal constructor. Otherwise it
 * calls the synthetic defaults constructor, found by reflection and cached, so absent fields take
 * their Kotlin defaults. An explicit JSON null throws instead of falling back to a default.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<TotalDiscount>() {

    /**
     * The order of names matters: selectName returns 0 for "total_discount" and 1 for "discounts",
     * which must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_discount", "discounts")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, setOf(), "totalDiscount")

    private val listOfDiscountAdapter: JsonAdapter<List<Discount>> = moshi.adapter<List<Discount>>(Types.newParameterizedType(List::class.java, Discount::class.java), setOf(), "discounts")

    /**
     * The reflective constructor lookup runs once and is then reused. Volatile makes the cached
     * reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TotalDiscount>? = null

    override fun toString(): String {
        return StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("TotalDiscount").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): TotalDiscount {
        var totalDiscount: Double? = 0.0
        var discounts: List<Discount>? = null
        // A set bit means the field was not read: reading total_discount clears bit 0 and reading
        // discounts clears bit 1, so -1 means nothing has been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalDiscount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDiscount", "total_discount", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    discounts = listOfDiscountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discounts", "discounts", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // A key that is not in options is skipped together with its value, so extra
                    // fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared. For example, if only total_discount is present
        // the mask is left at 0xfffffffe, so the else branch passes that mask and the constructor
        // applies the default for discounts.
        return if (mask0 == 0xfffffffc.toInt()) {
            TotalDiscount(
                    totalDiscount = totalDiscount!!,
                    discounts = discounts!!)
        } else {
            val localConstructor: Constructor<TotalDiscount> = this.constructorRef ?:
            TotalDiscount::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                totalDiscount,
                discounts,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TotalDiscount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_discount")
        doubleAdapter.toJson(writer, value_.totalDiscount)
        writer.name("discounts")
        listOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.endObject()
    }
}
