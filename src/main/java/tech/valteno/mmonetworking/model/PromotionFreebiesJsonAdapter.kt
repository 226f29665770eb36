/*
 * Converts a PromotionFreebies to and from a JSON object with "sku" and "qty" keys using Moshi.
 * fromJson reads the keys in any order, skips unknown ones and records in a bitmask which fields
 * it saw. When both fields are present it calls the primary constructor; otherwise it calls a
 * defaults constructor found by reflection and cached in a volatile field. toJson always writes
 * both fields and rejects a null value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionFreebiesJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionFreebies>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "qty")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "qty")
    @Volatile
    private var constructorRef: Constructor<PromotionFreebies>? = null

    override fun fromJson(reader: JsonReader): PromotionFreebies {
        var sku: String? = null
        // Starts at 0 rather than null so that a primitive int can still be passed reflectively
        // when qty is absent; the mask bit makes that value ignored.
        var qty: Int? = 0
        // All bits start set. Each field read clears its bit, and any bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    qty = intAdapter.fromJson(reader)
                    if (qty == null) {
                        throw Util.unexpectedNull("qty", "qty", reader)
                    }
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 and 1 are both cleared, meaning both keys were read. For example,
        // if only sku is present, mask0 stays 0xfffffffe, so the else branch runs and qty takes
        // its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            PromotionFreebies(
                    sku = sku!!,
                    qty = qty!!
            )
        } else {
            // The reflective lookup is cached after first use; two threads racing here may each
            // look it up and store an equal constructor.
            val constructorRef = this.constructorRef ?: PromotionFreebies::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(sku, qty, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromotionFreebies?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(39)
        .append("GeneratedJsonAdapter(")
        .append("PromotionFreebies")
        .append(')')
        .toString()
}
