/*
 * Converts RevealAnimationSetting to and from a JSON object keyed centerX, centerY, width and
 * height, passing every number through one Int adapter from Moshi. Reading skips unknown keys,
 * keeps the last value when a key repeats, and builds the object only after the closing brace, so
 * a JSON null or a missing key raises an exception. Writing emits all four keys in a fixed order.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RevealAnimationSettingJsonAdapter(moshi: Moshi) :
    JsonAdapter<RevealAnimationSetting>() {
    /**
     * The key order here fixes the indices 0 to 3 that selectName returns in fromJson, so
     * reordering it without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("centerX", "centerY", "width", "height")
    /**
     * One adapter serves all four fields, since each is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "centerX")
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("RevealAnimationSetting").append(')')
        }

    override fun fromJson(reader: JsonReader): RevealAnimationSetting {
        var centerX: Int? = null
        var centerY: Int? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> centerX = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("centerX", "centerX", reader)
                1 -> centerY = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("centerY", "centerY", reader)
                2 -> width = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                3 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so
        // {"centerX":1,"centerY":2,"width":3} throws for height instead of defaulting to zero.
        return RevealAnimationSetting(
            centerX = centerX ?: throw Util.missingProperty("centerX", "centerX", reader),
            centerY = centerY ?: throw Util.missingProperty("centerY", "centerY", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RevealAnimationSetting?) {
        // Null is rejected here rather than written as JSON null; the message points to nullSafe()
        // for that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centerX")
        intAdapter.toJson(writer, value.centerX)
        writer.name("centerY")
        intAdapter.toJson(writer, value.centerY)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
