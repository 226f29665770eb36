/*
 * Converts StrippedBannerSlide objects to and from JSON with Moshi, handling all five string
 * properties through a single String adapter. fromJson accepts keys in any order, ignores unknown
 * ones, rejects null values, and marks each property it reads by clearing a bit in a mask. A
 * complete object goes to the plain constructor. An incomplete one goes through a reflectively
 * looked-up constructor that receives the mask and is cached for later calls. toJson writes the
 * five properties back in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StrippedBannerSlideJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StrippedBannerSlide>() {
    /**
     * Each key's index is both the selectName result handled in fromJson and the mask bit that key
     * clears, from backgroundColorHexCode at bit 0 to textColorHexCode at bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "backgroundColorHexCode", "label", "showMoreLink", "deepLink", "textColorHexCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "backgroundColorHexCode")

    /**
     * 41 matches the length of GeneratedJsonAdapter(StrippedBannerSlide).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StrippedBannerSlide").append(')')
    }

    /**
     * Filled by the first fromJson call that finds a key missing and reused after that; volatile
     * so the cached value is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<StrippedBannerSlide>? = null

    override fun fromJson(reader: JsonReader): StrippedBannerSlide {
        var backgroundColorHexCode: String? = null
        var label: String? = null
        var showMoreLink: String? = null
        var deepLink: String? = null
        var textColorHexCode: String? = null
        // -1 has every bit set, so a bit still set after the loop marks a key that never appeared.
        // A duplicate key clears the same bit again while overwriting the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the reader would be left positioned at
                    // that value instead of at the next name.
                    reader.skipValue()
                }
                0 -> {
                    backgroundColorHexCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("backgroundColorHexCode", "backgroundColorHexCode",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    showMoreLink = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("showMoreLink", "showMoreLink", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deepLink = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deepLink", "deepLink", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    textColorHexCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("textColorHexCode", "textColorHexCode", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // With all five keys present, bits 0–4 are clear, giving 0xffffffe0. A missing label
        // leaves bit 1 set (0xffffffe2) and takes the reflective branch.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StrippedBannerSlide(
                backgroundColorHexCode = backgroundColorHexCode!!,
                label = label!!,
                showMoreLink = showMoreLink!!,
                deepLink = deepLink!!,
                textColorHexCode = textColorHexCode!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StrippedBannerSlide> = this.constructorRef ?:
            StrippedBannerSlide::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Arguments for absent keys are still null, and the mask tells the constructor which
            // positions those are; the final null fills the marker slot.
            return localConstructor.newInstance(
                backgroundColorHexCode,
                label,
                showMoreLink,
                deepLink,
                textColorHexCode,
                mask0,
                null
            )
        }
    }

    /**
     * Output order follows the statements below, not the input order. Passing null throws, so
     * callers holding nullable slides must wrap this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StrippedBannerSlide?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColorHexCode")
        stringAdapter.toJson(writer, value_.backgroundColorHexCode)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("showMoreLink")
        stringAdapter.toJson(writer, value_.showMoreLink)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("textColorHexCode")
        stringAdapter.toJson(writer, value_.textColorHexCode)
        writer.endObject()
    }
}
