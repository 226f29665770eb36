/*
 * Converts CheckEmailRequest to and from JSON, using a String adapter for "customerEmail" and an
 * Int adapter for "websiteId". Reading records each key it sees in one bit of mask0. With both
 * keys seen, it calls the primary constructor. Otherwise it passes the mask to Kotlin's cached
 * synthetic constructor so the missing properties get their declared defaults. Writing always
 * emits both keys, email first.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CheckEmailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckEmailRequest>() {
    /**
     * Index order matters: 0 is customerEmail and 1 is websiteId, which the when branches below
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerEmail",
            "websiteId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "websiteId")

    @Volatile
    private var constructorRef: Constructor<CheckEmailRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CheckEmailRequest)"

    override fun fromJson(reader: JsonReader): CheckEmailRequest {
        // Placeholder so a primitive can reach the constructor; if the key is missing, bit 1 stays
        // set and this value is ignored.
        var websiteId: Int = 0
        reader.beginObject()
        var email: String? = null
        // Bit 0 tracks email and bit 1 tracks websiteId; a bit still set at the end means that
        // parameter uses its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "customerEmail", reader)
                    // A JSON null for customerEmail throws rather than falling back to the
                    // default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    websiteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "websiteId", "websiteId", reader)
                    // Clears bit 1; with both keys read, -1 and ~1 and ~2 gives 0xfffffffc, the
                    // value checked below.
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor directly
        return if (mask0 == 0xfffffffc.toInt()) {
            // Both keys were read, so email was assigned a non-null value and the !! cannot fail.
            @Suppress("UNCHECKED_CAST")
            CheckEmailRequest(
                    email = email!!, 
                    websiteId = websiteId
            )
        } else {
            // Matches the synthetic signature (String, int, int mask, marker) and is looked up
            // only for the first partial object, then cached.
            val localConstructor: Constructor<CheckEmailRequest> = this.constructorRef ?:
                    CheckEmailRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // For JSON with only customerEmail, mask0 is 0xfffffffe, so bit 1 makes websiteId take
            // its default.
            localConstructor.newInstance(email, websiteId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckEmailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerEmail")
        stringAdapter.toJson(writer, value_.email)
        writer.name("websiteId")
        intAdapter.toJson(writer, value_.websiteId)
        writer.endObject()
    }
}
