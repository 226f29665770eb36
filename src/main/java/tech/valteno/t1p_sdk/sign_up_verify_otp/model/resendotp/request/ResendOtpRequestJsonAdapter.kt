/*
 * Converts ResendOtpRequest to and from a JSON object holding a single "requestID" string.
 * fromJson matches names against a prebuilt Options table, stores the value in a nullable local
 * and skips every other key. It builds the object only after the object is closed. toJson writes
 * the one field. Both directions hand the string value itself to an adapter taken from the
 * supplied Moshi.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.resendotp.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("Unused", "LongParameterList", "WildcardImport")
internal class ResendOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResendOtpRequest>() {

    /**
     * The index order here sets what selectName returns: "requestID" gives 0, and any unlisted
     * name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestID"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestID")

    override fun toString(): String = "GeneratedJsonAdapter(${"ResendOtpRequest"})"
    override fun fromJson(reader: JsonReader): ResendOtpRequest {
        reader.beginObject()
        var requestID: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at this point, while an absent key is caught only
                // after the loop.
                0 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
                    "requestID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input such as {} the local stays null, so missingProperty throws instead of building
        // an object.
        return ResendOtpRequest(
            requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResendOtpRequest?) {
        if (value_ == null) {
            // A null value is rejected outright, and nothing is written to the writer first.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)
        writer.endObject()
    }
}
