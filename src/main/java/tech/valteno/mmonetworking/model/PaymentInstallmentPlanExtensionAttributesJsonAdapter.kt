/*
 * Converts the single-field installment extension object to and from JSON with Moshi, mapping the
 * key p2c2p_ipp_amount_per_month to amountPerMonth. fromJson uses a bitmask to record whether the
 * key was seen. It then builds the object directly or through a cached reflective constructor that
 * fills in defaults. toJson always writes the one key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] to convert between Json string and [PaymentInstallmentPlanExtensionAttributes] object.
 * This [JsonAdapter] is generated using Moshi [JsonClass] auto generation.
 */
class PaymentInstallmentPlanExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentInstallmentPlanExtensionAttributes>() {
    /**
     * selectName returns index 0 for this key and -1 for any other name, which the -1 branch
     * skips.
     */
    private val options = JsonReader.Options.of("p2c2p_ipp_amount_per_month")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "amountPerMonth")

    @Volatile
    private var constructorRef: Constructor<PaymentInstallmentPlanExtensionAttributes>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentInstallmentPlanExtensionAttributes)"
    }


    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PaymentInstallmentPlanExtensionAttributes {
        reader.beginObject()
        var amountPerMonth: String? = null

        // Starts with all bits set, and bit 0 is cleared once the amount is read. For {} the mask
        // stays -1 and the reflective path runs.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    amountPerMonth = this.stringAdapter.fromJson(reader)
                    if (amountPerMonth == null) throw Util.unexpectedNull("amountPerMonth", "p2c2p_ipp_amount_per_month", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return if (mask0 == 0xfffffffe.toInt()) {
            PaymentInstallmentPlanExtensionAttributes(amountPerMonth!!)
        } else {
            // The lookup is cached after first use. It takes the String, an Int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER, the shape Kotlin gives constructors with default
            // parameter values, where set bits mark parameters left at their defaults.
            val localConstructor = this.constructorRef ?: PaymentInstallmentPlanExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            localConstructor.newInstance(amountPerMonth, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentInstallmentPlanExtensionAttributes?) {

        // A null value must be handled by a nullSafe() wrapper, because this adapter never writes
        // JSON null for the object.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("p2c2p_ipp_amount_per_month")
        stringAdapter.toJson(writer, value_.amountPerMonth)

        writer.endObject()
    }

}
