/*
 * Reads and writes a tax rate item as a JSON object with the string keys title and percent, and
 * one shared string adapter handles both. fromJson notes the keys it has seen in a bit mask. When
 * both keys arrive it calls the constructor directly; otherwise a cached reflective constructor
 * supplies defaults for the missing ones.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartTotalTaxGrandTotalDetailRateItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartTotalTaxGrandTotalDetailRateItem>() {


    private val options: JsonReader.Options = JsonReader.Options.of("title", "percent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<CartTotalTaxGrandTotalDetailRateItem>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CartTotalTaxGrandTotalDetailRateItem").append(")")
    }

    override fun fromJson(reader: JsonReader): CartTotalTaxGrandTotalDetailRateItem {
        // Bit 0 stands for title and bit 1 for percent. Reading a key clears its bit, and a
        // repeated key just overwrites the value.
        var mask0 = -1
        reader.beginObject()
        var title1: String? = null
        var percent1: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key throws instead of falling back to the empty
                    // default.
                    title1 = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    percent1 = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("percent", "percent", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffffc means both low bits are cleared. If only title came, mask0 is
        // 0xfffffffe and percent1 stays null, which the defaults constructor replaces because bit
        // 1 is set.
        if (mask0 == (0xfffffffc).toInt()) {
            return CartTotalTaxGrandTotalDetailRateItem(title1!!, percent1!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: CartTotalTaxGrandTotalDetailRateItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(title1, percent1, mask0, null)
        }
    }

    /**
     * Null input throws, so callers that need nulls wrap the adapter with nullSafe(). Both keys
     * are always written.
     */
    override fun toJson(writer: JsonWriter, value_: CartTotalTaxGrandTotalDetailRateItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("percent")
        stringAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }
}
