/*
 * Reads and writes ProfileFirstName as a JSON object whose keys "en" and "th" must both be
 * non-null strings. Unknown keys are skipped on read. A JSON null for either key fails at once,
 * while a missing key fails only after the whole object has been consumed.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileFirstNameJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileFirstName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "th")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "en")

    /**
     * 38 is 21 characters for "GeneratedJsonAdapter(", plus 16 for "ProfileFirstName", plus 1 for
     * ")".
     */
    override fun toString(): String {
        val single: Int = 38
        var stringBuilder: StringBuilder = StringBuilder(single)
        stringBuilder = stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder = stringBuilder.append("ProfileFirstName")
        stringBuilder = stringBuilder.append(')')
        val className = stringBuilder.toString()
        return className
    }

    override fun fromJson(reader: JsonReader): ProfileFirstName {
        var englishFirstName: String? = null
        var thaiFirstName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes the string adapter return null, which becomes an error naming
                // "en" and the reader's path.
                0 ->
                    englishFirstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("en", "en", reader)
                1 ->
                    thaiFirstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("th", "th", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after endObject, so a missing "th" is still reported when
        // "en" was read.
        return ProfileFirstName(
                englishFirstName ?: throw Util.missingProperty("en", "en", reader),
                thaiFirstName ?: throw Util.missingProperty("th", "th", reader))
    }

    override fun toJson(writer: JsonWriter, value: ProfileFirstName?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in "
        + ".nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.name("th")
        stringAdapter.toJson(writer, value.th)
        writer.endObject()
    }
}
