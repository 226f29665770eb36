/*
 * Maps ProfileLastName to and from a JSON object with "en" and "th" keys, both of which must be
 * present and non-null. Reading matches keys by index, skips names outside options and builds the
 * object only after the closing brace. Writing always emits "en" and then "th".
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileLastNameJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileLastName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "th")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "en")

    /**
     * 37 is the exact length: 21 characters, plus 15 for "ProfileLastName", plus 1.
     */
    override fun toString(): String {
        val single: Int = 37
        var stringBuilder: StringBuilder = StringBuilder(single)
        stringBuilder = stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder = stringBuilder.append("ProfileLastName")
        stringBuilder = stringBuilder.append(')')
        val className = stringBuilder.toString()
        return className
    }

    override fun fromJson(reader: JsonReader): ProfileLastName {
        var englishLastName: String? = null
        var thaiLastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "en". A JSON null is rejected here, whereas an absent key stays null
                // and is caught after the loop.
                0 ->
                    englishLastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("en", "en", reader)
                1 ->
                    thaiLastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("th", "th", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileLastName(
                englishLastName ?: throw Util.missingProperty("en", "en", reader),
                thaiLastName ?: throw Util.missingProperty("th", "th", reader))
    }

    override fun toJson(writer: JsonWriter, value: ProfileLastName?) {
        // A null value throws instead of being written; wrap the adapter with nullSafe() to allow
        // a null last name.
        if (value == null) { throw NullPointerException("value_ was null! "
         + "Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.name("th")
        stringAdapter.toJson(writer, value.th)
        writer.endObject()
    }
}
