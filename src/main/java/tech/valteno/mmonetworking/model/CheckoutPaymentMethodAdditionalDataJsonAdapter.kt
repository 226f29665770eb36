/*
 * Converts CheckoutPaymentMethodAdditionalData to and from JSON. fromJson matches each key against
 * a fixed option list and reads values through shared string and boolean adapters. It also records
 * in a bit mask which of the five properties appeared. When all five appear it calls the primary
 * constructor directly; otherwise it passes the mask to Kotlin's default-argument constructor,
 * found by reflection once and cached, so absent properties get their declared defaults. toJson
 * writes every property under its snake_case key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutPaymentMethodAdditionalDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutPaymentMethodAdditionalData>() {
    /**
     * Indices 0 to 4 here are the cases in fromJson and the mask bits 0x01 to 0x10, so this order
     * must match both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cc_number_enc",
        "cc_exp_month", "cc_secure_verify", "cc_exp_year", "use_redirect")

    /**
     * One adapter is shared by all four string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "ccNumberEnc")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "useRedirect")

    @Volatile
    private var constructorRef: Constructor<CheckoutPaymentMethodAdditionalData>? = null

    override fun toString(): String =
        buildString(57) {
            append("GeneratedJsonAdapter(").append("CheckoutPaymentMethodAdditionalData").append(')')
        }

    override fun fromJson(reader: JsonReader): CheckoutPaymentMethodAdditionalData {
        // Placeholder for the primitive; if use_redirect is absent its bit stays set and the
        // constructor substitutes the default true in place of this false.
        var useRedirect = false
        reader.beginObject()
        // A field's bit is cleared once it is read; bits left set take the constructor's defaults.
        var mask = -1
        var ccNumberEnc: String? = null
        var ccExpMonth: String? = null
        var ccSecureVerify: String? = null
        var ccExpYear: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default.
                    ccNumberEnc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccNumberEnc", "cc_number_enc", reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    ccExpMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccExpMonth", "cc_exp_month", reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    ccSecureVerify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccSecureVerify", "cc_secure_verify", reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    ccExpYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccExpYear", "cc_exp_year", reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    useRedirect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useRedirect", "use_redirect", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Example: reading every key clears bits 0x1F, leaving 0xFFFFFFE0, so the non-null
        // assertions hold; with only cc_exp_month and use_redirect the mask is 0xFFFFFFED and the
        // reflective path fills the other three strings with empty defaults.
        return if (mask == 0xffffffe0.toInt()) {
            CheckoutPaymentMethodAdditionalData(
                ccNumberEnc = ccNumberEnc!!,
                ccExpMonth = ccExpMonth!!,
                ccSecureVerify = ccSecureVerify!!,
                ccExpYear = ccExpYear!!,
                useRedirect = useRedirect
            )
        } else {
            // The synthetic constructor takes the five values, the mask and a marker passed as
            // null; concurrent first calls may each look it up, and either result is cached.
            val localConstructor: Constructor<CheckoutPaymentMethodAdditionalData> = this.constructorRef
                    ?: CheckoutPaymentMethodAdditionalData::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    ccNumberEnc,
                    ccExpMonth,
                    ccSecureVerify,
                    ccExpYear,
                    useRedirect,
                    mask,
                    null)
        }
    }

    /**
     * A null value is rejected, not written; all five keys are always written in a fixed order,
     * empty strings included.
     */
    override fun toJson(writer: JsonWriter,
        value_: CheckoutPaymentMethodAdditionalData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cc_number_enc")
        stringAdapter.toJson(writer, value_.ccNumberEnc)
        writer.name("cc_exp_month")
        stringAdapter.toJson(writer, value_.ccExpMonth)
        writer.name("cc_secure_verify")
        stringAdapter.toJson(writer, value_.ccSecureVerify)
        writer.name("cc_exp_year")
        stringAdapter.toJson(writer, value_.ccExpYear)
        writer.name("use_redirect")
        booleanAdapter.toJson(writer, value_.useRedirect)
        writer.endObject()
    }
}
