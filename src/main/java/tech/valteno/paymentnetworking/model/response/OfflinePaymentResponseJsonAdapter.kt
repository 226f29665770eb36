/*
 * Reads and writes the four-key JSON object for OfflinePaymentResponse, handing each value to an
 * adapter taken from the given Moshi instance. fromJson walks the object once. It keeps each
 * recognised value and clears that key's bit in an Int mask. Afterwards the mask chooses between
 * the primary constructor and a defaults constructor found by reflection and cached in
 * constructorRef. The option order, the mask bits and the constructor's parameter order must stay
 * aligned.
 */
package tech.valteno.paymentnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflinePaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfflinePaymentResponse>() {
    /**
     * Each name's position is the index selectName returns, so when branches 0 to 3 and mask bits
     * 0x01 to 0x08 follow this order.
     */
    private val options = JsonReader.Options.of(
        "detail",
        "isSuccess",
        "responseCode",
        "responseMessage"
    )

    private val offlinePaymentDetailAdapter =
        moshi.adapter<OfflinePaymentDetail>(OfflinePaymentDetail::class.java, emptySet(), "detail")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSuccess")

    /**
     * One shared adapter reads and writes both responseCode and responseMessage.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "responseCode")

    @Volatile
    private var constructorRef: Constructor<OfflinePaymentResponse>? = null

    @Suppress("SuspiciousEqualsCombination")
    override fun fromJson(reader: JsonReader): OfflinePaymentResponse {
        // All bits start set and reading a key clears its bit, so a bit still set after the loop
        // marks a missing key; a repeated key just overwrites the earlier value.
        var mask = -1
        var detail: OfflinePaymentDetail? = null
        // Starts as false, not null, because it reaches newInstance even when the key is absent,
        // and reflection cannot unbox null into a primitive boolean parameter.
        var isSuccess: Boolean? = false
        var responseCode: String? = null
        var responseMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Name unknown to the library
                -1 -> {
                    // Unknown keys are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    detail = offlinePaymentDetailAdapter.fromJson(reader)
                    // A JSON null throws JsonDataException naming the key and path; only an absent
                    // key falls through to the defaults.
                    if (detail == null) {
                        // Fail on null value
                        throw Util.unexpectedNull(
                            "detail",
                            "detail",
                            reader
                        )
                    }
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    isSuccess = booleanAdapter.fromJson(reader)
                    if (isSuccess == null) {
                        throw Util.unexpectedNull(
                            "isSuccess",
                            "isSuccess",
                            reader
                        )
                    }
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    responseCode = stringAdapter.fromJson(reader)
                    if (responseCode == null) {
                        throw Util.unexpectedNull(
                            "responseCode",
                            "responseCode",
                            reader
                        )
                    }
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    responseMessage = stringAdapter.fromJson(reader)
                    if (responseMessage == null) {
                        throw Util.unexpectedNull(
                            "responseMessage",
                            "responseMessage",
                            reader
                        )
                    }
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()

        /*
          All fields present: call the constructor directly; otherwise use the
          synthetic constructor that fills in the defaults
         */
        return if (mask == -16) {
            // Reached only when the low four bits are all cleared (-1 & ~0x0F = -16), so every !!
            // sees an assigned value.
            OfflinePaymentResponse(
                detail = detail!!,
                isSuccess = isSuccess!!,
                responseCode = responseCode!!,
                responseMessage = responseMessage!!
            )
        } else {
            // Look up the defaults constructor once and cache it
            val localConstructor: Constructor<OfflinePaymentResponse> =
                constructorRef ?: OfflinePaymentResponse::class.java.getDeclaredConstructor(
                    OfflinePaymentDetail::class.java,
                    Boolean::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        constructorRef = it
                    }

            // Example: a body with only detail and isSuccess leaves mask = -1 & ~0x01 & ~0x02 =
            // -4, so bits 2 and 3 stay set and both strings take their defaults; the last null
            // fills the marker parameter.
            localConstructor.newInstance(
                detail,
                isSuccess,
                responseCode,
                responseMessage,
                mask,
                null
            )
        }
    }

    /**
     * Writes all four keys in a fixed order; a null value throws unless the adapter is wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OfflinePaymentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("detail")
        offlinePaymentDetailAdapter.toJson(writer, value_.detail)
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("responseCode")
        stringAdapter.toJson(writer, value_.responseCode)
        writer.name("responseMessage")
        stringAdapter.toJson(writer, value_.responseMessage)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact final length: a 21-character prefix, the 22-character class name and one
        // parenthesis.
        return (StringBuilder(44).apply {
            append("GeneratedJsonAdapter(")
            append("OfflinePaymentResponse")
            append(')')
        }).toString()
    }
}
