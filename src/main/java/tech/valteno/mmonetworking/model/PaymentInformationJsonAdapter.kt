/*
 * Converts PaymentInformation to and from a JSON object with the keys payment_methods, totals and
 * extension_attributes. fromJson decodes each known key with an adapter fetched from Moshi at
 * construction, rejects JSON nulls, and clears a presence bit for each key. A full mask calls the
 * primary constructor. Otherwise a reflectively found defaulting constructor, cached in
 * constructorRef, fills the gaps. toJson writes all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentInformationJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentInformation>() {

    /**
     * Indices 0, 1 and 2 from selectName map to these keys in order, and to mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_methods",
            "totals", "extension_attributes")

    private val listOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
                    emptySet(), "paymentMethod")

    private val cartTotalAdapter: JsonAdapter<CartTotal> = moshi.adapter(CartTotal::class.java,
            emptySet(), "cartTotal")

    /**
     * Nested extension attributes are handled by whatever adapter Moshi resolves for that class.
     */
    private val paymentInformationExtensionAttributesAdapter:
            JsonAdapter<PaymentInformationExtensionAttributes> =
            moshi.adapter(PaymentInformationExtensionAttributes::class.java,
                    emptySet(), "extensionAttributes")

    @Volatile
    private var constructorRef: Constructor<PaymentInformation>? = null

    override fun toString(): String {
        // 18 characters of name plus 22 for the fixed text gives a buffer of 40.
        val size = "PaymentInformation".length + 22
        return StringBuilder(size).append("GeneratedJsonAdapter(").append("PaymentInformation").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PaymentInformation {
        // All bits are set at the start. Keys that are present clear bits 0 to 2, and a duplicate
        // key overwrites the earlier value.
        var mask0 = -1
        var paymentMethod: List<PaymentMethod>? = null
        var cartTotal: CartTotal? = null
        var extensionAttributes: PaymentInformationExtensionAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped together with their values, nested ones
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    paymentMethod = listOfPaymentMethodAdapter.fromJson(reader)
                    // A null value for a known key throws instead of counting as missing.
                    if (paymentMethod == null) {
                        throw Util.unexpectedNull("paymentMethod", "payment_methods", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cartTotal = cartTotalAdapter.fromJson(reader)
                    if (cartTotal == null) {
                        throw Util.unexpectedNull("cartTotal", "totals", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    extensionAttributes = paymentInformationExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the mask with only the low three bits cleared. If totals were absent, bit
        // 1 would stay set, giving 0xfffffffa and the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters present, invoke constructor directly.
            return PaymentInformation(
                    paymentMethod!!,
                    cartTotal!!,
                    extensionAttributes!!
            )
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The signature is the three field types, then a primitive Int mask and the marker
                // class; the lookup happens once and is reused.
                localConstructor = PaymentInformation::class.java.getDeclaredConstructor(
                        List::class.java, CartTotal::class.java, PaymentInformationExtensionAttributes::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            }
            // Absent fields arrive as null, and their set mask bits make the constructor apply its
            // own defaults in their place.
            return localConstructor.newInstance(
                    paymentMethod,
                    cartTotal,
                    extensionAttributes,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentInformation?) {
        // Null input throws; wrapping the adapter with nullSafe is the way to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_methods")
        listOfPaymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("totals")
        cartTotalAdapter.toJson(writer, value_.cartTotal)
        writer.name("extension_attributes")
        paymentInformationExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.endObject()
    }
}
