/*
 * Converts ConfirmExistDataResponse to and from a JSON object by hand with Moshi's streaming
 * reader and writer. One nullable string adapter is shared by all three fields.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfirmExistDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmExistDataResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is mobile, 1 is
     * mobileCountry and 2 is email.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "mobileCountry", "email")

    // nullable string
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mobile")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ConfirmExistDataResponse" + ")"

    override fun fromJson(reader: JsonReader): ConfirmExistDataResponse {
        reader.beginObject()

        var mobile: String? = null
        var mobileCountry: String? = null
        var email: String? = null

        // Keys may arrive in any order. A field that is missing or null stays null, and if a key
        // is repeated, its last value wins.
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> { // not in the parsing options (this means it will be ignored)
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mobile = nullableStringAdapter.fromJson(reader)
                1 -> mobileCountry = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConfirmExistDataResponse(mobile, mobileCountry, email)
    }

    /**
     * Writes the three names in a fixed order. A null field is passed to the writer as a null
     * value, and the writer's serializeNulls setting decides whether it is kept.
     */
    override fun toJson(writer: JsonWriter, value_: ConfirmExistDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)

        writer.name("mobileCountry")
        nullableStringAdapter.toJson(writer, value_.mobileCountry)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.endObject()
    }
}
