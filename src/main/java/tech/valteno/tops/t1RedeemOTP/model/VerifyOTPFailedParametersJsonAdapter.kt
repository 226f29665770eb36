/*
 * Converts VerifyOTPFailedParameters to and from JSON objects with the keys "delay" and
 * "description". The integer is read as a boxed value so that JSON null is accepted. Parsing
 * records the keys it finds in a bitmask and picks between the plain constructor and a reflected,
 * cached defaults constructor; unknown keys are skipped. Writing emits both names, in that order,
 * whatever their values.
 */
package tech.valteno.tops.t1RedeemOTP.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class VerifyOTPFailedParametersJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyOTPFailedParameters>() {

    /**
     * Filled on the first use of the defaults constructor and reused afterwards; volatile makes
     * the write visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyOTPFailedParameters>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("delay", "description")

    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "delay")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VerifyOTPFailedParameters {
        var delay: Int? = null
        var description: String? = null
        // Bit 0 tracks "delay" and bit 1 tracks "description"; a set bit means the key was absent
        // and its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    delay = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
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
        // Reading both keys gives -1 and not 1 and not 2 = -4. An object holding only
        // "description" yields -3, so the else branch passes -3 and the constructor defaults
        // delay.
        return if (mask0 == -4) {
            VerifyOTPFailedParameters(
                    delay = delay,
                    description = description
            )
        } else {
            // The parameter list must match the synthetic constructor: boxed Integer for the
            // nullable delay, String, the int mask and the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VerifyOTPFailedParameters> =
                    this.constructorRef ?:
                            VerifyOTPFailedParameters::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it }
            localConstructor.newInstance(
                    delay,
                    description,
                    mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: VerifyOTPFailedParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delay")
        nullableIntAdapter.toJson(writer, value_.delay)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(47) {
                append("GeneratedJsonAdapter(").append("VerifyOTPFailedParameters").append(')')
            }
}
