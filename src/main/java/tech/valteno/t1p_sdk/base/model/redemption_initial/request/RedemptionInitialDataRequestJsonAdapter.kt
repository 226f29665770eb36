/*
 * Converts a RedemptionInitialDataRequest to and from a JSON object with three required booleans:
 * otp, password and pin. fromJson reads the keys in any order and maps each matched key to a local
 * variable. It rejects an explicit null at once, and rejects a missing key only after the whole
 * object is read. toJson always writes all three keys in the same order. The options table and
 * booleanAdapter are built once and reused on every call.
 */
package tech.valteno.t1p_sdk.base.model.redemption_initial.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RedemptionInitialDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedemptionInitialDataRequest>() {

    /**
     * The index of each name here (0 otp, 1 password, 2 pin) is the branch number in fromJson, so
     * reordering this list would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "otp", "password", "pin"
    )

    /**
     * One adapter serves all three fields; the "otp" argument only labels it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "otp")

    /**
     * 50 is just the initial capacity of the builder.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RedemptionInitialDataRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RedemptionInitialDataRequest {
        var otp: Boolean? = null
        var password: Boolean? = null
        var pin: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key simply overwrites the earlier value.
                    otp = booleanAdapter.fromJson(reader)
                    if (otp == null) {
                        throw Util.unexpectedNull("otp", "otp", reader)
                    }
                }
                1 -> {
                    password = booleanAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
                2 -> {
                    pin = booleanAdapter.fromJson(reader)
                    if (pin == null) {
                        throw Util.unexpectedNull("pin", "pin", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only after this point, so {"pin":true,"otp":false} parses fully
        // and then fails with missingProperty for password.
        reader.endObject()
        return RedemptionInitialDataRequest(
            otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedemptionInitialDataRequest?) {
        // A null is rejected here rather than written as JSON null; callers must wrap the adapter
        // with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp")
        booleanAdapter.toJson(writer, value_.otp)
        writer.name("password")
        booleanAdapter.toJson(writer, value_.password)
        writer.name("pin")
        booleanAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
