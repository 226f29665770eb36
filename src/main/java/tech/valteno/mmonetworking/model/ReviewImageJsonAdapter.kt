/*
 * Converts ReviewImage to and from a JSON object keyed success, error, message, path and key.
 * fromJson records which keys it saw as cleared bits in mask. That record decides whether the
 * object is built directly or through the default-argument constructor, which is looked up once
 * and kept in constructorRef. toJson emits every property, even when it holds its default.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewImageJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewImage>() {
    /**
     * The index selectName returns comes from this order and drives the when in fromJson, so both
     * must change together.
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
     * Stays null until the first read that lacks a key. After that the reflective lookup is kept
     * here, and volatile makes it visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewImage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReviewImage)"

    override fun fromJson(reader: JsonReader): ReviewImage {
        reader.beginObject()
        var success: Boolean? = false
        var error: Boolean? = false
        var message: String? = null
        var path: String? = null
        var key: String? = null
        // Starts as every bit set. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to success, error,
        // message, path and key, in that order.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // An explicit null is rejected with a message naming the property and the
                    // reader's path.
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
                    // Keys the model does not know are dropped together with their values, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask equals 0xffffffe0 only when all five bits were cleared.
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xffffffe0.toInt()) {
            ReviewImage(
                success = success!!,
                error = error!!,
                message = message!!,
                path = path!!,
                key = key!!
            )
        } else {
            // The extra Int and marker parameters pick the default-argument constructor. For
            // example, JSON with just success and message leaves mask 0xfffffffa, so error, path
            // and key receive their declared defaults.
            val localConstructor = constructorRef ?: ReviewImage::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                success,
                error,
                message,
                path,
                key,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReviewImage?) {
        // A null value throws, because this adapter writes only whole objects.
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
