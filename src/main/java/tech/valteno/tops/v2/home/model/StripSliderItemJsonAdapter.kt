/*
 * Converts StripSliderItem to and from a JSON object whose single "text" key maps to textString.
 * fromJson walks the object's names, keeps the recognised one and records whether it arrived in a
 * bitmask. It then builds the item either directly or through a constructor that fills in
 * defaults, which it finds by reflection once and caches. toJson always emits the "text" key.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class StripSliderItemJsonAdapter(moshi: Moshi) : JsonAdapter<StripSliderItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "textString")

    @Volatile
    private var constructorRef: Constructor<StripSliderItem>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("StripSliderItem").append(')') }

    override fun fromJson(reader: JsonReader): StripSliderItem {
        var textString: String? = null
        // Every bit starts set, and bit 0 is cleared once "text" is read, so -1 means missing and
        // -2 means present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with the exception Util.unexpectedNull
                    // builds rather than being replaced by the default.
                    textString = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("textString", "text", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"Hi"} leaves mask0 at -2 and takes the direct call; {} leaves -1, so
        // the reflective constructor receives null with mask -1 and applies the "" default.
        return if (mask0 == -2) {
            StripSliderItem(
                textString = textString!!
            )
        } else {
            val localConstructor = constructorRef ?:
                StripSliderItem::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            localConstructor.newInstance(
                textString,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StripSliderItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.textString)
        writer.endObject()
    }
}
