/*
 * Maps a JSON object with string keys brandDayText and brandDayTextColor to and from
 * BrandDayLogo2Model through Moshi. fromJson reads the object once and clears one mask bit per key
 * it sees. If both keys came it calls the plain constructor; otherwise it uses a reflected
 * default-argument constructor that is cached after first use. toJson always writes both keys.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandDayLogo2ModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandDayLogo2Model>() {
    /**
     * selectName returns the index in this list, so 0 is brandDayText and 1 is brandDayTextColor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandDayText",
            "brandDayTextColor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "brandDayText")

    @Volatile
    private var constructorRef: Constructor<BrandDayLogo2Model>? = null

    override fun toString(): String = buildString(40) {
            // 40 is the exact length: 21 for the prefix, 18 for the name, 1 for the parenthesis.
            append("GeneratedJsonAdapter(").append("BrandDayLogo2Model").append(')') }

    override fun fromJson(reader: JsonReader): BrandDayLogo2Model {
        var brandDayText: String? = null
        var brandDayTextColor: String? = null
        // Each property read clears its bit; bits left set get their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brandDayText = stringAdapter.fromJson(reader)
                    if (brandDayText == null) {
                        // An explicit JSON null throws instead of falling back to the default.
                        throw Util.unexpectedNull("brandDayText", "brandDayText", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    brandDayTextColor = stringAdapter.fromJson(reader)
                    if (brandDayTextColor == null) {
                        throw Util.unexpectedNull("brandDayTextColor", "brandDayTextColor", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. With only brandDayText present the mask stays
        // 0xfffffffe, so the else branch defaults the color.
        if (mask0 == 0xfffffffc.toInt()) {
            return BrandDayLogo2Model(
                        brandDayText = brandDayText as String,
                        brandDayTextColor = brandDayTextColor as String
                    )
        } else {
            val localConstructor: Constructor<BrandDayLogo2Model> =
                this.constructorRef ?:
                    BrandDayLogo2Model::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Set mask bits tell the synthetic constructor which arguments to default; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                        brandDayText,
                        brandDayTextColor,
                        mask0,
                        null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandDayLogo2Model?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandDayText")
        stringAdapter.toJson(writer, value_.brandDayText)
        writer.name("brandDayTextColor")
        stringAdapter.toJson(writer, value_.brandDayTextColor)
        writer.endObject()
    }
}
