/*
 * Reads and writes BrandDayLogoModel as a JSON object with two string keys, brandDayText and
 * brandDayTextColor, via Moshi. During fromJson each recognised key clears its own bit in mask0.
 * If any bit stays set, the reflected default-argument constructor builds the object, so missing
 * keys take the model's empty-string defaults. That constructor is kept in a volatile field after
 * the first lookup, and toJson emits both keys on every call.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandDayLogoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandDayLogoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brandDayText",
            "brandDayTextColor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "brandDayText")

    @Volatile
    private var constructorRef: Constructor<BrandDayLogoModel>? = null

    /**
     * Capacity 39 matches the built string: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BrandDayLogoModel").append(')') }

    override fun fromJson(reader: JsonReader): BrandDayLogoModel {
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
                        throw Util.unexpectedNull("brandDayText", "brandDayText", reader)
                    }
                    // Bit 0 marks brandDayText as supplied; a repeated key overwrites the value
                    // and clears the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    brandDayTextColor = stringAdapter.fromJson(reader)
                    if (brandDayTextColor == null) {
                        // A JSON null here is an error, not a request for the empty-string
                        // default.
                        throw Util.unexpectedNull("brandDayTextColor", "brandDayTextColor", reader)
                    }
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
        // -1 with bits 0 and 1 cleared is 0xfffffffc, the only value meaning every key arrived.
        if (mask0 == 0xfffffffc.toInt()) {
            return BrandDayLogoModel(
                        brandDayText = brandDayText as String,
                        brandDayTextColor = brandDayTextColor as String
                    )
        } else {
            val localConstructor: Constructor<BrandDayLogoModel> =
                this.constructorRef ?:
                    BrandDayLogoModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // An object with just brandDayTextColor passes mask 0xfffffffe, so brandDayText
            // becomes "" in place of the null argument.
            return localConstructor.newInstance(
                        brandDayText,
                        brandDayTextColor,
                        mask0,
                        null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandDayLogoModel?) {
        if (value_ == null) {
            // Null models must go through nullSafe(), which writes JSON null before this adapter
            // is reached.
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
