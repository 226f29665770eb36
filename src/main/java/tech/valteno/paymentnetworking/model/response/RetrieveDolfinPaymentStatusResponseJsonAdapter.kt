/*
 * Converts RetrieveDolfinPaymentStatusResponse to and from a six-key JSON object, using shared
 * double, string and boolean adapters from the Moshi instance. fromJson reads keys in any order
 * and records which ones were present in an Int mask. It then builds the object through the
 * primary constructor, or through a defaults constructor found by reflection and cached in
 * constructorRef when some key is missing. toJson writes all six keys in the declared order.
 */
package tech.valteno.paymentnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RetrieveDolfinPaymentStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RetrieveDolfinPaymentStatusResponse>() {
    /**
     * Indices 0 to 5 here are what selectName returns, and they match the when branches and mask
     * bits 0x01 to 0x20.
     */
    private val options = JsonReader.Options.of(
        "amount",
        "currency",
        "description",
        "isSuccess",
        "orderId",
        "responseCode",
    )

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "amount")
    /**
     * Shared by all four string keys: currency, description, orderId and responseCode.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currency")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSuccess")

    @Volatile
    private var constructorRef: Constructor<RetrieveDolfinPaymentStatusResponse>? = null

    @Suppress("SuspiciousEqualsCombination")
    override fun fromJson(reader: JsonReader): RetrieveDolfinPaymentStatusResponse {
        // Bit n set means key n has not been seen yet; reading a key clears its bit, and a
        // repeated key simply overwrites the earlier value.
        var mask = -1
        // amount and success start as non-null placeholders because they reach newInstance even
        // when absent, and null cannot be unboxed into the primitive double or boolean parameters.
        var amount: Double? = 0.0
        var currency: String? = null
        var description: String? = null
        var success: Boolean? = false
        var orderId: String? = null
        var responseCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Name unknown to the library
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key.
                    reader.skipValue()
                }

                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    // A JSON null fails the whole read with JsonDataException instead of falling
                    // back to the 0.0 default; only a missing key gets the default.
                    if (amount == null) {
                        // Fail on null value
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull(
                            "currency",
                            "currency",
                            reader
                        )
                    }
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )
                    }
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    // The JSON key isSuccess is kept in the local success and passed as isSuccess
                    // to the constructor.
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull(
                            "isSuccess",
                            "isSuccess",
                            reader
                        )
                    }
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    orderId = stringAdapter.fromJson(reader)
                    if (orderId == null) {
                      throw Util.unexpectedNull(
                            "orderId",
                            "orderId",
                            reader
                        )
                    }
                    // orderId and responseCode use bits 4 and 5, with values 0x10 and 0x20.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    responseCode = stringAdapter.fromJson(reader)
                    if (responseCode == null) {
                        throw Util.unexpectedNull(
                            "responseCode",
                            "responseCode",
                            reader
                        )
                    }
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()

        /*
          All fields present: call the constructor directly; otherwise use the
          synthetic constructor that fills in the defaults
         */
        return if (mask == -64) {
            // mask == -64 means the low six bits are all cleared, one per key, so each !! sees an
            // assigned value.
            RetrieveDolfinPaymentStatusResponse(
                amount = amount!!,
                currency = currency!!,
                description = description!!,
                isSuccess = success!!,
                orderId = orderId!!,
                responseCode = responseCode!!,
            )
        } else {
            // Look up the defaults constructor once and cache it
            val localConstructor: Constructor<RetrieveDolfinPaymentStatusResponse> =
                constructorRef ?: RetrieveDolfinPaymentStatusResponse::class.java
                    .getDeclaredConstructor(
                        Double::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Once stored, later calls reuse this constructor and skip the reflective
                        // lookup.
                        constructorRef = it
                    }

            // Example: {"amount":5.0,"isSuccess":true} leaves mask = -1 & ~0x01 & ~0x08 = -10, so
            // bits 1, 2, 4 and 5 stay set. currency, description, orderId and responseCode then
            // take their "string" defaults, while amount 5.0 and isSuccess true are used; the
            // final null fills the marker slot.
            localConstructor.newInstance(
                amount,
                currency,
                description,
                success,
                orderId,
                responseCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RetrieveDolfinPaymentStatusResponse?) {
        // Callers that need a JSON null must wrap this adapter with nullSafe(); otherwise null
        // input throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        // Every key is written, including values equal to the model's defaults, so the output for
        // a non-null value has six keys.
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("responseCode")
        stringAdapter.toJson(writer, value_.responseCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 is the exact final length: 21 prefix characters, 35 for the class name and one
        // parenthesis.
        return (StringBuilder(57).apply {
            append("GeneratedJsonAdapter(")
            append("RetrieveDolfinPaymentStatusResponse")
            append(')')
        }).toString()
    }
}
