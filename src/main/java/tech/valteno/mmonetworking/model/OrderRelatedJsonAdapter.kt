/*
 * Reads and writes OrderRelated as a JSON object keyed order_id and increment_id, using the same
 * bit-mask scheme. Each key read clears one bit; a complete object goes through the primary
 * constructor, and a partial one goes through the cached default-argument constructor so missing
 * fields take their declared defaults. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST"
)
public class OrderRelatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderRelated>() {
    /**
     * The when branches in fromJson depend on this order: 0 is order_id and 1 is increment_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "increment_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "incrementId")

    @Volatile
    private var constructorRef: Constructor<OrderRelated>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderRelated").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderRelated {
        var intResult0: Int? = 0
        var stringResult1: String? = null
        // Starts as all ones; reading order_id clears bit value 1 and reading increment_id clears
        // bit value 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // orderId
                    intResult0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                            "order_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // incrementId
                    stringResult1 = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("incrementId", "increment_id", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value after the name lets unknown keys of any shape pass
                    // without failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc clears just the two low bits, so both keys were present. With only order_id,
        // mask0 is 0xfffffffe, and the else path leaves bit value 2 set so incrementId takes its
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {
            OrderRelated(
                orderId = intResult0!!,
                incrementId = stringResult1 as String
            )
        } else {
            // The constructor is looked up once and kept in constructorRef; stringResult1 is null
            // here only when its mask bit tells the constructor to use the default instead.
            @Suppress("DEPRECATION")
            (this.constructorRef ?: OrderRelated::class.java.getDeclaredConstructor(Int::class.java,
                    String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }).newInstance(intResult0, stringResult1, mask0,
                        null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderRelated?) {
        // A null value throws here, so writing a nullable OrderRelated needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        intAdapter.toJson(writer, value.orderId)

        writer.name("increment_id")
        stringAdapter.toJson(writer, value.incrementId)

        writer.endObject()
    }
}
