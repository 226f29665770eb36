/*
 * Converts TopsT1Redeem to and from a JSON object keyed points, rate and amount. fromJson accepts
 * keys in any order, skips unknown ones and builds the object from whatever values it saw. toJson
 * hands all three fields to their adapters in a fixed order.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopsT1RedeemJsonAdapter(moshi: Moshi) : JsonAdapter<TopsT1Redeem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points", "rate", "amount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(TopsT1Redeem)"

    override fun fromJson(reader: JsonReader): TopsT1Redeem {
        // These starting values mirror the data class defaults. A missing points or rate therefore
        // yields 0 without needing a defaults constructor, and a default changed in TopsT1Redeem
        // must be changed here too.
        var points: Int = 0
        var rate: Int = 0
        var amount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // points and rate reject an explicit JSON null, while amount below accepts null
                // and keeps it.
                0 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                1 -> rate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
                2 -> amount = nullableDoubleAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopsT1Redeem(
            points = points,
            rate = rate,
            amount = amount
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopsT1Redeem?) {
        // Throws on a null value instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.name("rate")
        intAdapter.toJson(writer, value_.rate)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
