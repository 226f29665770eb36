/*
 * Converts T1CRedeem objects to and from JSON with Moshi, mapping snake_case keys such as
 * t1_cnumber onto camelCase properties. fromJson accepts keys in any order, reads each one through
 * one shared string adapter, rejects explicit nulls and records in a bit mask which of the five
 * keys it saw. That mask decides whether the plain constructor or a cached reflective defaults
 * constructor builds the result. toJson always writes all five keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE BY MOSHI CODE GEN
 */
internal class T1CRedeemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<T1CRedeem>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the when
     * branches in fromJson and the bits they clear, or values land in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t1_cnumber", "points_redeem",
            "points_total", "discount_amount", "discount_amount_formatted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "t1Cnumber")

    @Volatile
    private var constructorRef: Constructor<T1CRedeem>? = null

    /**
     * 31 is the exact length of GeneratedJsonAdapter(T1CRedeem): 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("T1CRedeem").append(')') }

    override fun fromJson(reader: JsonReader): T1CRedeem {
        reader.beginObject()
        // Every bit starts set and each branch clears one, from 0x1 for t1_cnumber to 0x10 for
        // discount_amount_formatted, so a bit still set means that key never appeared; a repeated
        // key overwrites the value and clears the same bit again.
        var mask0 = -1
        var t1Cnumber: String? = null
        var pointsRedeem: String? = null
        var pointsTotal: String? = null
        var discountAmount: String? = null
        var discountAmountFormatted: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws rather than falling back to a default, so only a missing
                    // key can lead to a default.
                    t1Cnumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("t1Cnumber",
                            "t1_cnumber", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    pointsRedeem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsRedeem",
                            "points_redeem", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    pointsTotal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsTotal",
                            "points_total", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    discountAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmount",
                            "discount_amount", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    discountAmountFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmountFormatted",
                            "discount_amount_formatted", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with exactly the five low bits cleared, so every cast below sees a
        // value. Example: a body with only t1_cnumber and points_total clears 0x1 and 0x4, leaving
        // 0xfffffffa, which takes the reflective branch.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            T1CRedeem(
                t1Cnumber = t1Cnumber as String,
                pointsRedeem = pointsRedeem as String,
                pointsTotal = pointsTotal as String,
                discountAmount = discountAmount as String,
                discountAmountFormatted = discountAmountFormatted as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor so missing values take their defaults.
            val localConstructor: Constructor<T1CRedeem> = this.constructorRef ?:
                    T1CRedeem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask goes in unchanged; the synthetic constructor uses the default for each
            // parameter whose bit is still set and ignores the null passed there.
            localConstructor.newInstance(
                t1Cnumber,
                pointsRedeem,
                pointsTotal,
                discountAmount,
                discountAmountFormatted,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: T1CRedeem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t1_cnumber")
        stringAdapter.toJson(writer, value_.t1Cnumber)
        writer.name("points_redeem")
        stringAdapter.toJson(writer, value_.pointsRedeem)
        writer.name("points_total")
        stringAdapter.toJson(writer, value_.pointsTotal)
        writer.name("discount_amount")
        stringAdapter.toJson(writer, value_.discountAmount)
        writer.name("discount_amount_formatted")
        stringAdapter.toJson(writer, value_.discountAmountFormatted)
        writer.endObject()
    }
}
