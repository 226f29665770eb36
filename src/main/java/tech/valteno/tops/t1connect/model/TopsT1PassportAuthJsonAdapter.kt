/*
 * Converts TopsT1PassportAuth to and from JSON in the pattern of Moshi's generated adapters.
 * fromJson reads both fields through one shared String adapter and records which were seen in a
 * bit mask. If either field is absent, it calls the synthetic defaults constructor so the Kotlin
 * defaults apply. toJson writes both fields.
 */
package tech.valteno.tops.t1connect.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsT1PassportAuthJsonAdapter(moshi: Moshi) : JsonAdapter<TopsT1PassportAuth>() {
    /**
     * Option order fixes the selectName results: 0 is message, 1 is code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "message")

    @Volatile
    private var constructorRef: Constructor<TopsT1PassportAuth>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TopsT1PassportAuth").append(')')
        }

    override fun fromJson(reader: JsonReader): TopsT1PassportAuth {
        var message: String? = null
        var code: String? = null
        // All bits start set; reading message clears bit 0 and reading code clears bit 1, so when
        // both fields are present the mask is -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only code present the mask is -3; bit 0 is still set, so the constructor
        // below uses the default empty message.
        if (mask0 == -4) {
            return TopsT1PassportAuth(message!!, code!!)
        }
        // The reflective lookup is cached in a volatile field; threads that race may each look it
        // up, which only repeats the same work.
        val localConstructor: Constructor<TopsT1PassportAuth> = this.constructorRef ?:
        TopsT1PassportAuth::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            message,
            code,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopsT1PassportAuth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
