/*
 * Converts ProfileOnlineEmail to and from a JSON object with the keys value and verified, using
 * Moshi. fromJson walks the object once and fills a nullable local for each recognized key. It
 * then builds the model and throws if either key was absent. toJson writes both keys in a fixed
 * order.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileOnlineEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileOnlineEmail>() {

    /**
     * Position in this list is the index that selectName returns: 0 for value and 1 for verified.
     * The when branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of("value", "verified")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "value"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "verified"
    )

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("ProfileOnlineEmail").append(')')
        }

    override fun fromJson(reader: JsonReader): ProfileOnlineEmail {
        var value__: String? = null
        var verified: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values. A repeated key
            // overwrites the earlier local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once, whereas an absent key is only
                    // caught after endObject.
                    value__ = stringAdapter.fromJson(reader)
                    if (value__ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                1 -> {
                    verified = booleanAdapter.fromJson(reader)
                    if (verified == null) {
                        throw Util.unexpectedNull("verified", "verified", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs after endObject, so a missing key is reported only once the whole object has been
        // read. For example, {"value":"a"} fails here on verified.
        val result = ProfileOnlineEmail(
            value = (value__ ?: throw Util.missingProperty("value__", "value", reader)),
            verified = (verified ?: throw Util.missingProperty("verified", "verified", reader))
        )
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProfileOnlineEmail?
    ) {
        // Null input is refused. Callers that write nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.endObject()
    }
}
