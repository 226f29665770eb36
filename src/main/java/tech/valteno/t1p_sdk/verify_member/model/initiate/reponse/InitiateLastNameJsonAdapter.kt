/*
 * Reads and writes InitiateLastName as a JSON object with optional "en" and "th" string keys.
 * fromJson records which keys were present in a bit mask. It passes that mask and the values it
 * read to the data class's default-argument constructor, so absent keys keep their empty-string
 * defaults. That constructor is found by reflection once and cached for later calls. toJson always
 * writes both keys.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiateLastNameJsonAdapter(moshi: Moshi) : JsonAdapter<InitiateLastName>() {
    @Volatile
    private var constructorRef: Constructor<InitiateLastName>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "en",
        "th"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "en"
    )

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("InitiateLastName")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InitiateLastName {
        var english: String? = null
        var thai: String? = null

        // Each property read clears its bit; bits still set make the constructor use the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    english = stringAdapter.fromJson(reader)
                    if (english == null) {
                        throw Util.unexpectedNull("en", "en", reader)
                    }
                    // Clears bit 0 for "en". For example, if only "en" is present, the mask ends
                    // as -2 with bit 1 still set, so th falls back to its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    thai = stringAdapter.fromJson(reader)
                    if (thai == null) {
                        throw Util.unexpectedNull("th", "th", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Kotlin's synthetic constructor for default arguments takes the parameters, then an int
        // mask, then a marker. A null passed for an absent key is replaced by the default wherever
        // its mask bit is set.
        val localConstructor: Constructor<InitiateLastName> = this.constructorRef
            ?: InitiateLastName::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        return localConstructor.newInstance(
            english,
            thai,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InitiateLastName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(
            writer,
            value_.en
        )
        writer.name("th")
        stringAdapter.toJson(
            writer,
            value_.th
        )
        writer.endObject()
    }
}
