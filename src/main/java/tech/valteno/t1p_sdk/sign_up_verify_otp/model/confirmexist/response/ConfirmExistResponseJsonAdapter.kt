/*
 * Reads and writes ConfirmExistResponse as a JSON object with Moshi's streaming API. Strings go
 * through a shared adapter, and the nested object goes through the adapter Moshi supplies for
 * ConfirmExistDataResponse. Unlike the data adapter, every field here is required: fromJson fails
 * if any field is null or absent, so a half-filled response is never returned.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmExistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmExistResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("requestID", "nextProcess", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestID")
    /**
     * The last argument is the property name Moshi puts in errors from this adapter, while the
     * JSON key read for it is "data".
     */
    private val confirmExistDataResponseAdapter = moshi.adapter<ConfirmExistDataResponse>(ConfirmExistDataResponse::class.java, emptySet(), "confirmExistEmailDataResponse")

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmExistResponse)"

    override fun fromJson(reader: JsonReader): ConfirmExistResponse {
        reader.beginObject()
        var requestID: String? = null
        var nextProcess: String? = null
        var confirmExistEmailDataResponse: ConfirmExistDataResponse? = null
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {// not in the parsing options (this means it will be ignored)
                    reader.skipName()
                    reader.skipValue()
                }
                // Here and in the two branches below, an explicit JSON null fails at once via
                // unexpectedNull, which names both the property and the JSON key.
                0 -> requestID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestID", "requestID", reader)
                1 -> nextProcess = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextProcess", "nextProcess", reader)
                2 -> confirmExistEmailDataResponse = confirmExistDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmExistEmailDataResponse", "data", reader)
            }
        }
        reader.endObject()
        // Keys that never appeared leave their locals null, so missingProperty reports the first
        // absent one in constructor order; for example, a body with only requestID fails on
        // nextProcess.
        return ConfirmExistResponse(
            requestID ?: throw Util.missingProperty(
                "requestID",
                "requestID",
                reader),
            nextProcess ?: throw Util.missingProperty(
                "nextProcess",
                "nextProcess",
                reader),
            confirmExistEmailDataResponse ?: throw Util.missingProperty(
               "confirmExistEmailDataResponse",
               "data",
                reader))
    }

    /**
     * Writes the keys in a fixed order, and the nested object is written by the data adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ConfirmExistResponse?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)

        writer.name("nextProcess")
        stringAdapter.toJson(writer, value_.nextProcess)

        writer.name("data")
        confirmExistDataResponseAdapter.toJson(writer, value_.confirmExistEmailDataResponse)

        writer.endObject()
    }
}
