/*
 * Converts EnquiryRequest to and from a JSON object with Moshi. Reading matches each key against a
 * fixed options list, stores each non-null string in a local, skips unknown keys, and builds the
 * object only once all four keys were seen. Writing emits the four keys in a fixed order through
 * one shared string adapter.
 */
package tech.valteno.t1p_sdk.recovery.model.enquiry.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnquiryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EnquiryRequest>() {
    /**
     * The index order here must match the when branches in fromJson, so identityCode is 0 and
     * email is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identityCode",
            "mobile", "mobileCountry", "email")

    /**
     * One String adapter is reused for all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "identityCode")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("EnquiryRequest").append(')') }

    override fun fromJson(reader: JsonReader): EnquiryRequest {
        reader.beginObject()
        var identityCode: String? = null
        var mobile: String? = null
        var mobileCountry: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            // selectName gives the index of a matched key, or -1 for any other key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once rather than leaving the field unset.
                    identityCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "identityCode", "identityCode", reader)
                }
                1 -> {
                    mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
                            "mobile", reader)
                }
                2 -> {
                    mobileCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mobileCountry", "mobileCountry", reader)
                }
                3 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so construction throws; for example
        // {"mobile":"1"} fails on identityCode first, since arguments are checked left to right.
        return EnquiryRequest(
                identityCode = identityCode ?: throw Util.missingProperty("identityCode",
                        "identityCode", reader),
                mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
                mobileCountry = mobileCountry ?: throw Util.missingProperty("mobileCountry",
                        "mobileCountry", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EnquiryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("identityCode")
        stringAdapter.toJson(writer, value_.identityCode)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("mobileCountry")
        stringAdapter.toJson(writer, value_.mobileCountry)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
