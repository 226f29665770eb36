/*
 * Converts CustomerRegister to and from JSON with Moshi, using the seven snake_case keys named by
 * the model's Json annotations. Reading walks the object once and keeps each known field in a
 * nullable local. It also clears that field's bit in a mask, and the mask then chooses between the
 * plain constructor and Kotlin's synthetic defaults constructor, which is found by reflection and
 * cached. Writing emits every field in a fixed order through the same delegate adapters.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import java.lang.reflect.Constructor

class CustomerRegisterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerRegister>() {
    /**
     * selectName returns the index of a matched name in this list, or -1, so the order here must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname",
            "dob", "email", "addresses", "extension_attributes", "custom_attributes")

    /**
     * This adapter is shared by all four string properties, and every delegate adapter is resolved
     * from Moshi once, when this adapter is built.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "firstName")

    private val listOfAddressAdapter: JsonAdapter<List<Address>> = moshi.adapter<List<Address>>(
            Types.newParameterizedType(List::class.java, Address::class.java), emptySet(),
            "addresses")

    private val customerExtensionAttributesAdapter: JsonAdapter<CustomerExtensionAttributes> =
            moshi.adapter<CustomerExtensionAttributes>(CustomerExtensionAttributes::class.java,
            emptySet(), "extensionAttributes")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter<List<CustomAttribute>>(Types.newParameterizedType(List::class.java,
            CustomAttribute::class.java), emptySet(), "customAttributes")

    /**
     * Holds the defaults constructor after the first read that lacks a key, and Volatile makes the
     * stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerRegister>? = null

    /**
     * The capacity 38 equals the length of the built text: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("CustomerRegister").append(')') }

    override fun fromJson(reader: JsonReader): CustomerRegister {
        // Starts with every bit set, and bit n is cleared when the key at index n in options is
        // read, so a bit still set marks a missing field.
        var mask0 = -1
        var firstName: String? = null
        var lastName: String? = null
        var dob: String? = null
        var email: String? = null
        var addresses: List<Address>? = null
        var extensionAttributes: CustomerExtensionAttributes? = null
        var customAttributes: List<CustomAttribute>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default,
                    // because every property is non-null, and a repeated key overwrites the
                    // earlier value.
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstname", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastname", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    addresses = listOfAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addresses", "addresses", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    extensionAttributes = customerExtensionAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customAttributes", "custom_attributes", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all seven keys clears bits 0x1 through 0x40, leaving -1 and not 0x7F, which is
        // -128, and only then is the plain constructor used. Otherwise the mask goes to the
        // synthetic constructor, whose set bits select declared defaults: with only firstname and
        // email read, mask0 is -1 and not 0x9, which is -10, so the other five take their
        // defaults.
        if (mask0 == -128) {
            // We can constructor it directly.
            return CustomerRegister(
                firstName = firstName as String,
                lastName = lastName as String,
                dob = dob as String,
                email = email as String,
                addresses = addresses as List<Address>,
                extensionAttributes = extensionAttributes as CustomerExtensionAttributes,
                customAttributes = customAttributes as List<CustomAttribute>
            )
        }

        // Reflectively invoke the synthetic defaults constructor.
        return (constructorRef ?:
        CustomerRegister::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
                CustomerExtensionAttributes::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
                .newInstance(firstName, lastName, dob, email, addresses, extensionAttributes,
                        customAttributes, mask0, null)
    }

    /**
     * Writes all seven names in the same order every time, even for empty strings and lists, so
     * the output never omits a key.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerRegister?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("addresses")
        listOfAddressAdapter.toJson(writer, value_.addresses)
        writer.name("extension_attributes")
        customerExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.endObject()
    }
}
