/*
 * Moshi adapter that reads and writes IdentityPassportRequest as a JSON object with the string
 * fields countryCode and id. Reading and writing share one String adapter. Reading matches each
 * key by its index in a prebuilt options table, and it throws if either field is null or absent.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPassportRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityPassportRequest>() {

    /**
     * The index order here drives the when branches in fromJson: 0 is countryCode and 1 is id.
     */
    private val options = JsonReader.Options.of(
        "countryCode",
        "id"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "countryCode")

    override fun toString(): String = "GeneratedJsonAdapter(${"IdentityPassportRequest"})"

    override fun fromJson(reader: JsonReader): IdentityPassportRequest {
        var countryCode: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1; skipping both the name and the value keeps the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here. This differs from the missing-key error after
                // the loop, and a repeated key overwrites the earlier value.
                0 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // Keys that never appeared are still null here, so they fail as missing properties.
        return IdentityPassportRequest(
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode",
                "countryCode",
                reader
            ),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IdentityPassportRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
