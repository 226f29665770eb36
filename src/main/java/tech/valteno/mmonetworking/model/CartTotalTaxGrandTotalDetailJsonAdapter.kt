/*
 * Converts cart tax grand-total detail objects to and from JSON objects with the keys amount,
 * group_id and rates, passing each value to a Moshi adapter set up once per instance. fromJson
 * records in a bit mask which keys arrived. It calls the plain constructor when all three did, and
 * otherwise a cached reflective constructor that fills the absent ones from defaults. toJson
 * always writes all three keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartTotalTaxGrandTotalDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CartTotalTaxGrandTotalDetail>() {


    /**
     * The index order here must match the when branches in fromJson: 0 is amount, 1 is group_id
     * and 2 is rates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "group_id", "rates")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(),
            "amount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "groupId")

    private val listOfCartTotalTaxGrandTotalDetailRateItemAdapter:
            JsonAdapter<List<CartTotalTaxGrandTotalDetailRateItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CartTotalTaxGrandTotalDetailRateItem::class.java), emptySet(), "rates")

    /**
     * Holds the reflective defaults constructor, which is looked up on the first partial object
     * and then reused. Concurrent first calls may each look it up before one is stored.
     */
    @Volatile
    private var constructorRef: Constructor<CartTotalTaxGrandTotalDetail>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CartTotalTaxGrandTotalDetail").append(")")
    }

    override fun fromJson(reader: JsonReader): CartTotalTaxGrandTotalDetail {
        // Bit i stays set until key i is read. Bits still set at the end tell the defaults
        // constructor which parameters to fill in itself.
        var mask0 = -1
        reader.beginObject()
        // The primitive slots start at zero rather than null so the reflective call can unbox them
        // when the key is absent.
        var amount1: Double? = 0.0
        var groupId1: Int? = 0
        var rates0: List<CartTotalTaxGrandTotalDetailRateItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws JsonDataException, and a repeated key overwrites the
                    // earlier value.
                    amount1 = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    groupId1 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("groupId", "group_id", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    rates0 = listOfCartTotalTaxGrandTotalDetailRateItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rates", "rates", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff8 means the low three bits are cleared, so every key was seen. With
        // only amount and rates present, mask0 is 0xfffffffa, and bit 1 sends groupId down the
        // defaults path.
        if (mask0 == (0xfffffff8).toInt()) {
            return CartTotalTaxGrandTotalDetail(amount1!!, groupId1!!, rates0!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: CartTotalTaxGrandTotalDetail::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType, Integer.TYPE, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(amount1, groupId1, rates0, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartTotalTaxGrandTotalDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("group_id")
        intAdapter.toJson(writer, value_.groupId)
        writer.name("rates")
        listOfCartTotalTaxGrandTotalDetailRateItemAdapter.toJson(writer, value_.rates)
        writer.endObject()
    }
}
