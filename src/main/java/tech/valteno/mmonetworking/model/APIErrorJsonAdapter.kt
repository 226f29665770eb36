/*
 * Converts APIError to and from a JSON object, mapping the JSON key message to the error property
 * and code to code. Parsing skips unknown keys and clears one mask bit for each property it finds.
 * A full object goes through the constructor directly, while a partial one goes through the cached
 * reflective default-argument constructor, so missing keys take the declared defaults. Writing
 * always emits both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class APIErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APIError>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<APIError>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${APIError::class.java.simpleName})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): APIError {
        // Each cleared bit marks a property read from JSON; -4 means all were present.
        var mask0 = -1

        // This is only a placeholder: if code is missing, the mask tells the default constructor
        // to use 400 instead.
        var code: Int? = 0
        var error: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // The null error names the Kotlin property first and the JSON key second.
                    error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "error",
                        "message",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys and their values are consumed so the loop stays lined up with
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return if (mask0 == -4) {
            APIError(code!!, error!!)
        } else {
            // Example: {"message":"x"} gives mask0 = -1 and -3 = -3; bit 0 stays set, so code
            // becomes 400.
            val localConstructor
                    = constructorRef
                ?: APIError::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            return localConstructor.newInstance(code, error, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: APIError?
    ) {

        // A null APIError cannot be written directly; callers must wrap this adapter with a
        // null-safe one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
