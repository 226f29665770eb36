/*
 * Converts ShippingEstimationAddressExtensionAttributes to and from a JSON object with the keys
 * custom_attributes, gift_registry_id, lines and extra_addresses. The constructor asks Moshi once
 * for an adapter per property type, and fromJson and toJson hand each value to those adapters.
 * fromJson records in a bitmask which keys appeared. When any key is missing, it builds the object
 * through Kotlin's synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingEstimationAddressExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingEstimationAddressExtensionAttributes>() {
    /**
     * The order matters: selectName returns the index of the matched name in this list, which is
     * the branch number in fromJson, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom_attributes",
        "gift_registry_id", "lines", "extra_addresses")

    private val nullableListOfCustomAttributeAdapter:
            JsonAdapter<List<CustomAttribute>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
                emptySet(), "customAttributes")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "giftRegistryId")

    private val listOfShippingLineAdapter:
            JsonAdapter<List<ShippingLine>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShippingLine::class.java),
                emptySet(), "lines")

    private val listOfShippingAddressAdapter:
            JsonAdapter<List<ShippingAddress>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShippingAddress::class.java),
                emptySet(), "extraAddresses")

    /**
     * Set after the first reflective lookup. Threads racing on that first call may each look the
     * constructor up, and whichever value is stored last is reused afterwards.
     */
    @Volatile
    private var constructorRef:
            Constructor<ShippingEstimationAddressExtensionAttributes>? = null

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("ShippingEstimationAddressExtensionAttributes")
            .append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ShippingEstimationAddressExtensionAttributes {
        var customAttributes: List<CustomAttribute>? = null
        var giftRegistryId: Int? = null
        var lines: List<ShippingLine>? = null
        var extraAddresses: List<ShippingAddress>? = null
        // Every bit starts set, meaning "use the default". Each recognised key clears its bit: 0x1
        // custom_attributes, 0x2 gift_registry_id, 0x4 lines, 0x8 extra_addresses. A repeated key
        // overwrites the earlier value and leaves the bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is kept as null and still clears the bit, so the
                    // property's empty-list default is not applied.
                    customAttributes =
                            nullableListOfCustomAttributeAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    giftRegistryId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    // A null here stops parsing with the exception built by Util.unexpectedNull,
                    // because the property is non-nullable.
                    lines =
                        listOfShippingLineAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("lines", "lines", reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    extraAddresses =
                        listOfShippingAddressAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("extraAddresses", "extra_addresses",
                                reader)
                    mask0 = mask0 and (0x8).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask equal to 0xfffffff0 means the low four bits are all cleared, so every key was
        // present. lines and extraAddresses are then non-null, since a null for either throws
        // earlier, and that is what makes the casts below hold.
        return if (mask0 == (0xfffffff0).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ShippingEstimationAddressExtensionAttributes(
                customAttributes = customAttributes,
                giftRegistryId = giftRegistryId,
                lines = lines as List<ShippingLine>,
                extraAddresses = extraAddresses as List<ShippingAddress>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?:
                    ShippingEstimationAddressExtensionAttributes::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaObjectType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: an object with only lines leaves mask0 = 0xfffffffb (-5). The constructor
            // then uses listOf() for customAttributes and extraAddresses and 0 for giftRegistryId,
            // and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                customAttributes,
                giftRegistryId,
                lines,
                extraAddresses,
                mask0,
                null)
        }
    }

    /**
     * Writes all four keys in a fixed order whatever their values. A null value_ throws instead of
     * producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingEstimationAddressExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("custom_attributes")
        nullableListOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("gift_registry_id")
        nullableIntAdapter.toJson(writer, value_.giftRegistryId)
        writer.name("lines")
        listOfShippingLineAdapter.toJson(writer, value_.lines)
        writer.name("extra_addresses")
        listOfShippingAddressAdapter.toJson(writer, value_.extraAddresses)
        writer.endObject()
    }
}
