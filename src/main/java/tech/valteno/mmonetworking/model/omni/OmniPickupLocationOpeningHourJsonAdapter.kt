/*
 * Converts OmniPickupLocationOpeningHour to and from a JSON object with Moshi. fromJson matches
 * each key against options and reads each value through the shared string adapter. For each field
 * it reads, it clears one bit of mask0. When all three fields were read, it calls the primary
 * constructor. Otherwise it calls a reflective constructor, cached in constructorRef, that fills
 * absent fields with their empty-string defaults.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OmniPickupLocationOpeningHourJsonAdapter(moshi: Moshi) : JsonAdapter<OmniPickupLocationOpeningHour>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is close, 1 is day, 2 is open.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("close",
            "day",
            "open")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "close")

    @Volatile
    private var constructorRef: Constructor<OmniPickupLocationOpeningHour>? = null

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("OmniPickupLocationOpeningHour").append(')')
        }

    override fun fromJson(reader: JsonReader): OmniPickupLocationOpeningHour {
        var close: String? = null
        var day: String? = null
        var open: String? = null
        // Each set low bit marks a field not yet read; reading close, day or open clears bit 0, 1
        // or 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    close = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close",
                            "close", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    open = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_",
                            "open", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has all three low bits clear, so every field was read and the !! casts cannot
        // fail.
        return if (mask0 == 0xfffffff8.toInt()) {
            OmniPickupLocationOpeningHour(
                    close = close!!,
                    day = day!!,
                    open = open!!
            )
        } else {
            // With only day and open present, mask0 is 0xfffffff9. Bit 0 is still set, so this
            // constructor uses the empty-string default for close and ignores the null passed for
            // it.
            val localConstructor: Constructor<OmniPickupLocationOpeningHour> =
                    this.constructorRef ?:
                    OmniPickupLocationOpeningHour::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(close, day, open, mask0, null)
        }
    }

    /**
     * Always writes all three keys, empty strings included; a null value throws rather than
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OmniPickupLocationOpeningHour?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("close")
        stringAdapter.toJson(writer, value_.close)
        writer.name("day")
        stringAdapter.toJson(writer, value_.day)
        writer.name("open")
        stringAdapter.toJson(writer, value_.open)
        writer.endObject()
    }
}
