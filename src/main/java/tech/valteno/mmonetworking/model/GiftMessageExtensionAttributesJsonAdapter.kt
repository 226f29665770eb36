/*
 * Converts GiftMessageExtensionAttributes to and from a JSON object with one integer key,
 * "wrapping_id". fromJson reads the value through the shared Int adapter and records in a bit mask
 * whether the key appeared. It then builds the object directly, or passes the mask to Kotlin's
 * defaults constructor so a missing key gets its declared default. toJson always writes the single
 * key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftMessageExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<GiftMessageExtensionAttributes>() {
    /**
     * Caches the reflectively found defaults constructor, so the lookup runs at most once per
     * adapter under normal use. It is Volatile so other threads see a stored value; two concurrent
     * first calls may both look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<GiftMessageExtensionAttributes>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("wrapping_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "wrappingId")

    override fun toString(): String = "GeneratedJsonAdapter(GiftMessageExtensionAttributes)"

    override fun fromJson(reader: JsonReader): GiftMessageExtensionAttributes {
        // Zero is only a placeholder. If the key is absent, bit 0 stays set and the defaults
        // constructor ignores this value.
        var wrappingId: Int = 0

        // Starts with every bit set. A set bit means "not read, use the default".
        var mask0 = -1
        reader.beginObject()
        components@while (reader.hasNext()) {
            // Index 0 is the position of "wrapping_id" in options. -1 means any other key, whose
            // name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected with the error Util.unexpectedNull builds rather
                    // than stored. A repeated key simply overwrites the earlier value.
                    wrappingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wrappingId",
                            "wrapping_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bit 0 was cleared, meaning the key was present.
        return if (mask0 == 0xfffffffe.toInt()) {
            GiftMessageExtensionAttributes(
                    wrappingId = wrappingId
            )
        } else {
            // Missing fields fall back to the synthetic defaults constructor.
            val localConstructor: Constructor<GiftMessageExtensionAttributes> = this.constructorRef
                    ?: GiftMessageExtensionAttributes::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot. The mask, still equal to
            // -1 here, tells the constructor to use the default for wrappingId.
            localConstructor.newInstance(
                    wrappingId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GiftMessageExtensionAttributes?) {
        // A null value is refused here. Callers must wrap the adapter with nullSafe() to write
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wrapping_id")
        intAdapter.toJson(writer, value_.wrappingId)
        writer.endObject()
    }
}
