/*
 * Reads and writes ResetPasswordRequest as a JSON object with keys newPassword, resetToken and
 * email, all through one String adapter from Moshi. fromJson records in a bitmask which keys
 * arrived, so missing ones fall back to the data class defaults. When every key is present, it
 * calls the constructor directly. Otherwise, it calls the synthetic defaults constructor by
 * reflection, which it looks up once and caches. toJson always writes all three keys.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordRequest>() {
    @Volatile
    private var constructorRef: Constructor<ResetPasswordRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("newPassword", "resetToken",
        "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "newPassword")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')') }

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var newPassword: String? = null
        var resetToken: String? = null
        var email: String? = null
        // A set bit means that parameter was not read and should take its default; bits 0, 1 and 2
        // stand for newPassword, resetToken and email, and each case below clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {

                    resetToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resetToken", "resetToken", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {

                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three bits cleared, the mask equals 0xfffffff8. JSON holding only email leaves
        // 0xfffffffb, so the reflective branch runs and the two missing strings become empty.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ResetPasswordRequest(
                newPassword = newPassword!!,
                resetToken = resetToken!!,
                email = email!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ResetPasswordRequest> =
                this.constructorRef ?:
                ResetPasswordRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills its marker parameter.
            return localConstructor.newInstance(
                newPassword, 
                resetToken, 
                email, 
                mask0, 
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.name("resetToken")
        stringAdapter.toJson(writer, value_.resetToken)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
