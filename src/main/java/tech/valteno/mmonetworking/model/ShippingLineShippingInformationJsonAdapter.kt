/*
 * Converts ShippingLineShippingInformation to and from JSON with Moshi. fromJson matches each key
 * against a prebuilt options table and records which fields arrived in a bit mask. When both
 * fields arrive, it calls the primary constructor. Otherwise it goes through Kotlin's reflected
 * default-arguments constructor, so absent fields keep their declared defaults.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ShippingLineShippingInformation JsonAdapter
 */
class ShippingLineShippingInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingLineShippingInformation>() {

    /**
     * The key order fixes the indices that selectName returns: 0 for the carrier code and 1 for
     * the method code.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("shipping_carrier_code", "shipping_method_code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shippingCarrierCode")

    @Volatile
    private var constructorRef: Constructor<ShippingLineShippingInformation>? = null
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("ShippingLineShippingInformation").append(')')
        }

    override fun fromJson(reader: JsonReader): ShippingLineShippingInformation {
        var shippingCarrierCode: String? = null
        var shippingMethodCode: String? = null

        // All bits start set; reading a key clears its bit, so any bits still set mark parameters
        // that take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the empty default.
                    shippingCarrierCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "shippingCarrierCode", "shipping_carrier_code", reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    shippingMethodCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "shippingMethodCode", "shipping_method_code", reader
                        )
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are dropped, so extra fields don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both keys were read and the non-null
        // assertions hold.
        if (mask == 0xFFFFFFFC.toInt()) {
            return ShippingLineShippingInformation(
                shippingCarrierCode = shippingCarrierCode!!,
                shippingMethodCode = shippingMethodCode!!
            )
        }
        val constructorToUse = this.constructorRef ?: ShippingLineShippingInformation::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef =
                it
            }
        // Example: with only shipping_carrier_code present, mask is 0xFFFFFFFE; bit 1 is still
        // set, so the null passed for the method code becomes the empty default.
        return constructorToUse.newInstance(shippingCarrierCode, shippingMethodCode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ShippingLineShippingInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are always written, even when empty.
        writer.beginObject()
        writer.name("shipping_carrier_code")
        this.stringAdapter.toJson(writer, value.shippingCarrierCode)
        writer.name("shipping_method_code")
        this.stringAdapter.toJson(writer, value.shippingMethodCode)
        writer.endObject()
    }
}
