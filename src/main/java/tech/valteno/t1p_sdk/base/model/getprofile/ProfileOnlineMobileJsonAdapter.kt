/*
 * Converts ProfileOnlineMobile to and from a JSON object with the keys country, value and
 * verified, using Moshi. fromJson reads the keys in any order into nullable locals and skips
 * unknown ones. It then builds the model and throws when any of the three is missing. toJson
 * writes them in the fixed order country, value, verified.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileOnlineMobileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileOnlineMobile>() {

    /**
     * Position in this list is the index that selectName returns, and the when branches below rely
     * on it. Reordering the list means renumbering those branches.
     */
    private val options =
        JsonReader.Options.of("country", "value", "verified")

    /**
     * This one adapter serves both string fields, country and value.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "country"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "verified"
    )

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("ProfileOnlineMobile").append(')')
        }

    override fun fromJson(reader: JsonReader): ProfileOnlineMobile {
        var country: String? = null
        var value__: String? = null
        var verified: Boolean? = null

        reader.beginObject()
        // A duplicate key overwrites the earlier local, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once, whereas an absent key is only
                    // caught after endObject.
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                
                1 -> {
                    value__ = stringAdapter.fromJson(reader)
                    if (value__ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }

                2 -> {
                    verified = booleanAdapter.fromJson(reader)
                    if (verified == null) {
                        throw Util.unexpectedNull("verified", "verified", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each missing key throws missingProperty. For example, {"country":"X","value":"1"}
        // reaches this point and fails on verified.
        val result = ProfileOnlineMobile(
            country = (country ?: throw Util.missingProperty("country", "country", reader)),
            value = (value__ ?: throw Util.missingProperty("value__", "value", reader)),
            verified = (verified ?: throw Util.missingProperty("verified", "verified", reader))
        )
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProfileOnlineMobile?
    ) {
        // Null models cannot be written directly. Wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.endObject()
    }
}
