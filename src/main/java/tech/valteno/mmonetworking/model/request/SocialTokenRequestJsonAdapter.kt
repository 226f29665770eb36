/*
 * Converts SocialTokenRequest to and from a JSON object whose keys social_id and social_type are
 * both required strings. fromJson reads the keys in any order by matching each one against
 * options. It builds the request only after the whole object has been consumed. toJson always
 * writes both keys in that same fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocialTokenRequest>() {
    /**
     * selectName returns the position in this list, so 0 means social_id and 1 means social_type;
     * reordering these names means reordering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("social_id",
            "social_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "socialId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SocialTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialTokenRequest {
        var socialId: String? = null
        var socialType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here at once, while an absent key is only
                    // caught after endObject, with a different error.
                    socialId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialId",
                        "social_id", reader)
                }
                1 -> {
                    socialType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialType",
                        "social_type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialTokenRequest(
            socialId = socialId ?: throw Util.missingProperty("socialId", "social_id", reader),
            socialType = socialType ?: throw Util.missingProperty("socialType", "social_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialTokenRequest?) {
        // A null value is rejected rather than written; an adapter wrapped with nullSafe writes
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("social_id")
        stringAdapter.toJson(writer, value_.socialId)
        writer.name("social_type")
        stringAdapter.toJson(writer, value_.socialType)
        writer.endObject()
    }
}
