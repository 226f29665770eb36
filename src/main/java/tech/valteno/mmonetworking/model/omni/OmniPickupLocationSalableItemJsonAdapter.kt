/*
 * Reads and writes OmniPickupLocationSalableItem as a JSON object with Moshi, reading qty through
 * an int adapter and sku through a string adapter. fromJson records in mask0 which keys it saw. If
 * both keys were read, it builds the object directly. Otherwise it uses a cached reflective
 * constructor that fills the missing fields from their declared defaults.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OmniPickupLocationSalableItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<OmniPickupLocationSalableItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qty", "sku")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "qty")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sku")

    @Volatile
    private var constructorRef: Constructor<OmniPickupLocationSalableItem>? = null

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("OmniPickupLocationSalableItem").append(')')
        }

    override fun fromJson(reader: JsonReader): OmniPickupLocationSalableItem {
        // This initial 0 is never the result on its own: if qty is absent, bit 0 stays set and the
        // constructor substitutes the declared default.
        var qty: Int? = 0
        var sku: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 clear, meaning both qty and sku were read.
        return if (mask0 == 0xfffffffc.toInt()) {
            OmniPickupLocationSalableItem(
                    qty = qty!!,
                    sku = sku!!
            )
        } else {
            val localConstructor: Constructor<OmniPickupLocationSalableItem> =
                    this.constructorRef ?:
                    OmniPickupLocationSalableItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For an object holding only sku, mask0 is 0xfffffffd, so qty takes its default 0 and
            // sku keeps the parsed value.
            localConstructor.newInstance(qty, sku, mask0, null)
        }
    }

    /**
     * Writes both keys even when they hold defaults; a null value throws, so nullable use needs
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OmniPickupLocationSalableItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
