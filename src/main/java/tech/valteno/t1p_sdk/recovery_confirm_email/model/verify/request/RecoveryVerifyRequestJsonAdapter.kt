/*
 * Converts RecoveryVerifyRequest to and from a JSON object whose two string fields are both
 * required. Reading walks the object once, matches keys against a prebuilt options table and hands
 * each value to one shared String adapter. Writing emits both fields in a fixed order through that
 * same adapter.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.model.verify.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryVerifyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RecoveryVerifyRequest>() {

    /**
     * The order here sets what selectName returns: 0 for requestID and 1 for answers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestID",
        "answers"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "requestID"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(${"RecoveryVerifyRequest"})"

    override fun fromJson(reader: JsonReader): RecoveryVerifyRequest {
        reader.beginObject()
        var requestID: String? = null
        var answers: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, so extra fields are
            // tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    requestID = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here; a key that is absent altogether is caught
                    // after the loop instead.
                    if (requestID == null) {
                        throw Util.unexpectedNull("requestID", "requestID", reader)
                    }
                }
                1 -> {
                    answers = stringAdapter.fromJson(reader)
                    if (answers == null) {
                        throw Util.unexpectedNull("answers", "answers", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing key is reported once the whole
        // object is consumed; for example {"requestID":"a"} fails on answers.
        if (requestID == null) {
            throw Util.missingProperty("requestID", "requestID", reader)
        }
        if (answers == null) {
            throw Util.missingProperty("answers", "answers", reader)
        }

        return RecoveryVerifyRequest(
            requestID,
            answers
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecoveryVerifyRequest?) {
        // A null value throws rather than being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)

        writer.name("answers")
        stringAdapter.toJson(writer, value_.answers)

        writer.endObject()
    }
}
