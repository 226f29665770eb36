/*
 * Moshi adapter for PickupLocationExtensionAttributes that hands the single nested object to the
 * adapter Moshi supplies for PickupLocationAdditionalAddressInfo. fromJson records in a one-bit
 * mask whether the key was seen and picks either the primary constructor or the cached defaults
 * constructor. toJson always writes the key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickupLocationExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PickupLocationExtensionAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("additional_address_info")

    private val pickupLocationAdditionalAddressInfoAdapter: JsonAdapter<PickupLocationAdditionalAddressInfo>
            = moshi.adapter<PickupLocationAdditionalAddressInfo>(PickupLocationAdditionalAddressInfo::class.java, emptySet(),
        "additionalAddressInfo")

    /**
     * The capacity of 55 is the exact length: 21 for the prefix, 33 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PickupLocationExtensionAttributes")
            .append(')') }

    override fun fromJson(reader: JsonReader): PickupLocationExtensionAttributes {
        var additionalAddressInfo: PickupLocationAdditionalAddressInfo? = null
        // Bit 0 set means use the default, and reading additional_address_info clears it, turning
        // -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additionalAddressInfo = pickupLocationAdditionalAddressInfoAdapter.fromJson(reader)
                    // A JSON null for the nested object throws rather than falling back to the
                    // default instance.
                    if (additionalAddressInfo == null) {
                        throw Util.unexpectedNull("additionalAddressInfo", "additional_address_info",
                            reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            PickupLocationExtensionAttributes(
                additionalAddressInfo!!
            )
        } else {
            // Without the key, the mask stays -1, and the Kotlin defaults constructor builds an
            // empty PickupLocationAdditionalAddressInfo in place of the null passed.
            val localConstructor: Constructor<PickupLocationExtensionAttributes> = this.constructorRef ?:
                PickupLocationExtensionAttributes::class.java.getDeclaredConstructor(PickupLocationAdditionalAddressInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(additionalAddressInfo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickupLocationExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additional_address_info")
        pickupLocationAdditionalAddressInfoAdapter.toJson(writer, value_.additionalAddressInfo)
        writer.endObject()
    }

    /**
     * Cached on first use and marked volatile so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PickupLocationExtensionAttributes>? = null
}
