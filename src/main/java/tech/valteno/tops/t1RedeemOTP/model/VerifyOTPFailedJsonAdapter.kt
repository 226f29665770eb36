/*
 * Converts VerifyOTPFailed to and from JSON objects with the keys "message" and "parameters". Each
 * value is handed either to the string adapter or to the adapter Moshi supplies for
 * VerifyOTPFailedParameters. Reading tracks in a bitmask which keys appeared. It then builds the
 * object through the normal constructor, or, when a key is missing, through the defaults
 * constructor found by reflection and cached. Writing always emits both names in a fixed order.
 */
package tech.valteno.tops.t1RedeemOTP.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class VerifyOTPFailedJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyOTPFailed>() {

    /**
     * Cached the first time the defaults constructor is needed; volatile so other threads see it,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyOTPFailed>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "parameters")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableVerifyOTPFailedParametersAdapter: JsonAdapter<VerifyOTPFailedParameters> =
        moshi.adapter(VerifyOTPFailedParameters::class.java, emptySet(), "parameters")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VerifyOTPFailed {
        var message: String? = null
        var parameters: VerifyOTPFailedParameters? = null
        // Every bit starts set; a cleared bit marks a key that was read, even if its value was
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    parameters = nullableVerifyOTPFailedParametersAdapter.fromJson(reader)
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
        // -4 means bits 0 and 1 were both cleared, so both keys were present. For example, an
        // object with only "message" leaves -2, which takes the else branch, where the set bit 1
        // tells the constructor to default parameters.
        return if (mask0 == -4) {
            VerifyOTPFailed(
                    message = message,
                    parameters = parameters
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VerifyOTPFailed> =
                    this.constructorRef ?:
                            VerifyOTPFailed::class.java.getDeclaredConstructor(String::class.java,
                                    VerifyOTPFailedParameters::class.java, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    message,
                    parameters,
                    mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: VerifyOTPFailed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("parameters")
        nullableVerifyOTPFailedParametersAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(37) {
                append("GeneratedJsonAdapter(").append("VerifyOTPFailed").append(')')
            }
}
