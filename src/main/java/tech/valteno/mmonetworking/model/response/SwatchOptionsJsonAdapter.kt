/*
 * Converts SwatchOptions to and from a JSON object with the keys label, value, swatch and
 * swatch_type, using one Moshi String adapter for all four. Reading records the keys it sees in a
 * bitmask and calls the primary constructor only when all four were present. Otherwise it calls a
 * cached, reflected default-arguments constructor that puts an empty string in each missing field.
 * Writing emits all four keys.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwatchOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<SwatchOptions>() {

    /**
     * Index order is 0 label, 1 value, 2 swatch, 3 swatch_type, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "swatch", "swatch_type")

    /**
     * One adapter serves every field because all four are String; "label" only names a property in
     * a lookup error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<SwatchOptions>? = null

    override fun fromJson(reader: JsonReader): SwatchOptions {
        reader.beginObject()
        // Bits 0 to 3 map to label, value, swatch and swatchType; a bit stays set while its key is
        // missing.
        var mask0 = -1
        // Holds the label read from JSON.
        var localRawth: String? = null
        var localValue: String? = null
        var localSwatch: String? = null
        var localSwatchType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    localRawth = this.stringAdapter.fromJson(reader)
                    if (localRawth == null) {
                        // A JSON null in any field throws instead of defaulting; only an absent
                        // key takes the empty-string default.
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    localValue = this.stringAdapter.fromJson(reader)
                    if (localValue == null) {
                        // The first argument is the property name shown in the error message,
                        // given here as value__.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    localSwatch = this.stringAdapter.fromJson(reader)
                    if (localSwatch == null) {
                        throw Util.unexpectedNull("swatch", "swatch", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    localSwatchType = this.stringAdapter.fromJson(reader)
                    if (localSwatchType == null) {
                        throw Util.unexpectedNull("swatchType", "swatch_type", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the response
                    // do no harm.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the low four bits cleared is 0xFFFFFFF0. For example, a body with only label and
        // value leaves 0xFFFFFFFC, so swatch and swatchType take their defaults.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            SwatchOptions(
                label = localRawth!!,
                value = localValue!!,
                swatch = localSwatch!!,
                swatchType = localSwatchType!!
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults by mask
            val localConstructor: Constructor<SwatchOptions> = this.constructorRef ?:
            SwatchOptions::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Missing fields arrive as null and are replaced with empty strings according to the
            // bits set in mask0; the trailing null fills the marker parameter.
            localConstructor.newInstance(localRawth, localValue, localSwatch, localSwatchType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SwatchOptions?) {
        if (value_ == null) {
            // Null values are not written; callers must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        this.stringAdapter.toJson(
            writer,
            value_.label
        )
        writer.name("value")
        this.stringAdapter.toJson(
            writer,
            value_.value
        )
        writer.name("swatch")
        this.stringAdapter.toJson(
            writer,
            value_.swatch
        )
        writer.name("swatch_type")
        this.stringAdapter.toJson(
            writer,
            value_.swatchType
        )
        writer.endObject()
    }

    /**
     * 35 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SwatchOptions").append(')')
    }
}
