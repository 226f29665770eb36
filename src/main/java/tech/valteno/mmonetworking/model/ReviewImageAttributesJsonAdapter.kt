/*
 * Converts ReviewImageAttributes to and from a JSON object. fromJson reads each known key through
 * the shared boolean or string adapter and clears one mask bit per key. The finished mask chooses
 * between the plain constructor and the default-argument constructor, which is cached in
 * constructorRef. toJson always writes all five keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewImageAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewImageAttributes>() {
    /**
     * selectName returns a position in this list, so the order must match the when branches in
     * fromJson, from success at 0 to key at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "error",
        "message",
        "path",
        "key")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * Looked up by reflection the first time an object with missing keys is read, then reused, and
     * volatile so other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewImageAttributes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReviewImageAttributes)"

    override fun fromJson(reader: JsonReader): ReviewImageAttributes {
        reader.beginObject()
        var success: Boolean? = false
        var error: Boolean? = false
        var message: String? = null
        var path: String? = null
        var key: String? = null
        // All bits start set. A bit still set among the low five marks a parameter whose key never
        // appeared.
        var mask = -1
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, because its bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // A JSON null for any of these non-null properties throws here and does not
                    // fall back to the default.
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    error = booleanAdapter.fromJson(reader)
                    if (error == null) {
                        throw Util.unexpectedNull("error", "error", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    path = stringAdapter.fromJson(reader)
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // selectName gave -1 for a name outside options, so the name and its whole
                    // value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has the low five bits cleared, meaning every key was present, so the ordinary
        // constructor runs.
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xffffffe0.toInt()) {
            ReviewImageAttributes(
                success = success!!,
                error = error!!,
                message = message!!,
                path = path!!,
                key = key!!
            )
        } else {
            // With mask and a null marker, this constructor gives each parameter whose bit is
            // still set its declared default. For example, JSON holding only path leaves mask
            // 0xfffffff7, so success and error become false, message and key become empty, and the
            // placeholder values passed for them are ignored.
            val localConstructor = constructorRef ?: ReviewImageAttributes::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                success,
                error,
                message,
                path,
                key,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReviewImageAttributes?) {
        // Callers who need to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("error")
        booleanAdapter.toJson(writer, value.error)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}
