/*
 * Converts ShippingInformation to and from a JSON object whose keys use snake_case names. Each
 * field is read and written through a nested adapter taken from the Moshi instance at
 * construction, and one string adapter serves both code fields. While reading, a bitmask records
 * which keys appeared. When all six keys were seen, the primary constructor is called directly;
 * otherwise a default-aware constructor is looked up by reflection once, cached, and given the
 * mask. Writing emits all six keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute
import java.lang.reflect.Constructor

/**
 * {A class that handles json serialization for [ShippingInformation]}
 **/
public class ShippingInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingInformation>() {
    /**
     * The order of these keys sets the index that selectName returns below: 0 is shipping_address
     * and 5 is extension_attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipping_address",
            "billing_address", "shipping_method_code", "shipping_carrier_code",
            "custom_attributes", "extension_attributes")

    private val shippingAddressAdapter: JsonAdapter<ShippingAddress> =
            moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

    /**
     * Typed as nullable, so a JSON null under billing_address is accepted, while a null for any
     * other key is rejected.
     */
    private val nullableBillingAddressAdapter: JsonAdapter<BillingAddress?> =
            moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "shippingMethodCode")

    /**
     * Built from a parameterized List<CustomAttribute> type, so Moshi resolves an adapter for the
     * element type as well as for the list.
     */
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
                    emptySet(), "customAttribute")

    /**
     * Holds the reflective constructor after fromJson first needs it, which happens when a key is
     * missing. It is volatile so a reference stored by one thread is seen by others; two threads
     * racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShippingInformation>? = null

    private val shippingInformationExtensionAttributeAdapter:
            JsonAdapter<ShippingInformationExtensionAttribute> =
            moshi.adapter(ShippingInformationExtensionAttribute::class.java, emptySet(),
                    "extensionAttribute")

    /**
     * The capacity of 41 is the exact length of the built text: 21 characters for
     * "GeneratedJsonAdapter(", 19 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ShippingInformation").append(')') }

    override fun fromJson(reader: JsonReader): ShippingInformation {
        var shippingAddress: ShippingAddress? = null
        var billingAddress: BillingAddress? = null
        var shippingMethodCode: String? = null
        var shippingCarrierCode: String? = null
        var customAttribute: List<CustomAttribute>? = null
        var extensionAttribute: ShippingInformationExtensionAttribute? = null
        // Starts with every bit set. Reading key i clears bit i, so any bit still set at the end
        // marks a parameter that should take its Kotlin default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shippingAddress = shippingAddressAdapter.fromJson(reader)
                    // A key that is present but null fails at once for this non-null field,
                    // instead of falling back to a default.
                    if (shippingAddress == null) {
                        throw Util.unexpectedNull("shippingAddress", "shipping_address", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // There is no null check here. An explicit JSON null still clears bit 1, so
                    // the constructor receives null rather than the parameter's default.
                    billingAddress = nullableBillingAddressAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    shippingMethodCode = stringAdapter.fromJson(reader)
                    if (shippingMethodCode == null) {
                        throw Util.unexpectedNull("shippingMethodCode",
                            "shipping_method_code", reader)
                    }
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    shippingCarrierCode = stringAdapter.fromJson(reader)
                    if (shippingCarrierCode == null) {
                        throw Util.unexpectedNull("shippingCarrierCode",
                            "shipping_carrier_code", reader)
                    }
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    customAttribute = listOfCustomAttributeAdapter.fromJson(reader)
                    if (customAttribute == null) {
                        throw Util.unexpectedNull("customAttribute", "custom_attributes",
                                reader)
                    }
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    extensionAttribute = shippingInformationExtensionAttributeAdapter.fromJson(reader)
                    if (extensionAttribute == null) {
                        throw Util.unexpectedNull("extensionAttribute",
                                "extension_attributes", reader)
                    }
                    mask0 = mask0 and (32.inv())
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with its low six bits cleared, meaning every key was read, so the
        // non-null assertions hold. Example: if only shipping_address and shipping_method_code are
        // read, the mask is -1 & ~1 & ~4 = 0xfffffffa, which takes the reflective path.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xffffffc0.toInt()) {
            ShippingInformation(
                shippingAddress = shippingAddress!!,
                billingAddress = billingAddress,
                shippingMethodCode = shippingMethodCode!!,
                shippingCarrierCode = shippingCarrierCode!!,
                customAttribute = customAttribute!!,
                extensionAttribute = extensionAttribute!!
            )}
        else {
            // The synthetic constructor takes the six values, the int mask and a marker. The bits
            // still set in mask0 tell it which arguments to replace with their declared defaults.
            val localConstructor: Constructor<ShippingInformation> =
                this.constructorRef ?:
                        ShippingInformation::class.java.getDeclaredConstructor(ShippingAddress::class.java, BillingAddress::class.java, String::class.java, String::class.java,
                                List::class.java, ShippingInformationExtensionAttribute::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            localConstructor.newInstance(shippingAddress, billingAddress, shippingMethodCode,
                    shippingCarrierCode, customAttribute, extensionAttribute, mask0, null)
        }
    }

    /**
     * A null value throws instead of being written as JSON null, so callers that need nulls must
     * wrap this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipping_address")
        shippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("billing_address")
        // billingAddress may be null here, and it is passed to the adapter typed for nullable
        // values.
        nullableBillingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("shipping_method_code")
        stringAdapter.toJson(writer, value_.shippingMethodCode)
        writer.name("shipping_carrier_code")
        stringAdapter.toJson(writer, value_.shippingCarrierCode)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttribute)
        writer.name("extension_attributes")
        shippingInformationExtensionAttributeAdapter.toJson(writer, value_.extensionAttribute)
        writer.endObject()
    }
}
