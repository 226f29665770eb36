/*
 * Converts InitiateRequest to and from a flat JSON object with the keys token, channel and
 * redirectUri, and one String adapter from the Moshi instance handles every value. fromJson reads
 * keys in any order into nullable locals and builds the object only after the closing brace, so a
 * field that is null or absent makes it throw. toJson writes all three keys in a fixed order.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitiateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitiateRequest>() {
    /**
     * selectName returns the index of a key in this list, so the when branches 0, 1 and 2 depend
     * on this order, and a key that is not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token",
        "channel", "redirectUri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InitiateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): InitiateRequest {
        var token: String? = null
        var channel: String? = null
        var redirectUri: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its local, so the last value read wins.
            when (reader.selectName(options)) {
                // A JSON null throws here at once, naming the field, before the missing-key check
                // runs.
                0 -> token = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("token", "token", reader)
                1 -> channel = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("channel", "channel", reader)
                2 -> redirectUri = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("redirectUri", "redirectUri", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared leaves its local null, which throws missingProperty here;
        // for example, {"token":"a","channel":"b"} fails on redirectUri.
        return InitiateRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri", "redirectUri", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InitiateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("redirectUri")
        stringAdapter.toJson(writer, value_.redirectUri)
        writer.endObject()
    }
}
