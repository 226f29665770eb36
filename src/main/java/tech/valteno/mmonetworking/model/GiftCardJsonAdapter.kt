/*
 * Maps JSON objects with amount, code, base_amount and id keys to GiftCard and back through Moshi.
 * fromJson accepts keys in any order, clears one mask bit for each key seen, and ignores unknown
 * keys. If all four keys arrive, it calls the primary constructor. Otherwise it uses a cached
 * reflective default-argument constructor and passes it the mask. toJson always emits all four
 * keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GiftCard>() {

    /**
     * Key index n selects branch n and mask bit n; amount and base_amount share the double
     * adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "code", "base_amount", "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<GiftCard>? = null

    /**
     * Capacity 30 matches the 21-character prefix, the 8-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GiftCard").append(')')
    }

    override fun fromJson(reader: JsonReader): GiftCard {
        // Numeric fields start at zero as placeholders; only code can remain null, and only when
        // its key is absent.
        var amount = 0.0
        var baseAmount = 0.0
        var id = 0
        var code: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any key throws rather than falling back to a
                    // default.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    baseAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmount",
                            "base_amount", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 clears exactly the four low bits, so every key was read and code is non-null.
        return if (mask == 0xfffffff0.toInt()) {
            GiftCard(
                    amount = amount,
                    code = code as String,
                    baseAmount = baseAmount,
                    id = id
            )
        } else {
            // The synthetic constructor takes the four values, then the mask and a null marker,
            // and set bits choose declared defaults; e.g. a payload without id leaves mask
            // 0xfffffff8, so id's default replaces the placeholder 0.
            val localConstructor: Constructor<GiftCard> =
                    this.constructorRef ?: GiftCard::class.java.getDeclaredConstructor(Double::class.java, String::class.java, Double::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            localConstructor.newInstance(
                    amount,
                    code,
                    baseAmount,
                    id,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GiftCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("base_amount")
        doubleAdapter.toJson(writer, value.baseAmount)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
