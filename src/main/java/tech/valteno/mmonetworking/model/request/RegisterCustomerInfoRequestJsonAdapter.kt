/*
 * Converts RegisterCustomerInfoRequest to and from JSON, mapping each of the seven JSON keys to a
 * property through per-type adapters obtained from Moshi once, at construction. Reading records in
 * a bitmask which keys appeared. When all seven did, it calls the primary constructor; otherwise
 * it calls the Kotlin defaults constructor, found by reflection and then cached, so absent keys
 * fall back to the data class defaults. Writing emits all seven keys in one fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.adapter.qualifier.MinLocalDate
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.constant.Gender
import java.lang.reflect.Constructor

@Suppress("unused", "ClassName")
class RegisterCustomerInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCustomerInfoRequest>() {
    /**
     * The index of each name here is the value selectName returns, and the numbered when branches
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname",
            "email",
            "lastname",
            "dob",
            "gender",
            "custom_attributes",
            "extension_attribute")

    /**
     * One String adapter is shared by firstname, email and lastname.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstname")

    /**
     * Requested with the MinLocalDate qualifier so Moshi resolves the qualified LocalDate adapter
     * rather than a plain one; both reading and writing of dob go through it.
     */
    private val localDateAtMinLocalDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
            setOf(MinLocalDate()), "dob")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
            "gender")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CustomAttribute::class.java), emptySet(), "customAttributes")

    private val customerExtensionAttributesAdapter: JsonAdapter<CustomerExtensionAttributes> = moshi.adapter(CustomerExtensionAttributes::class.java,
            emptySet(), "extensionAttributes")

    /**
     * Filled with the defaults constructor on the first read that lacks a key; it is volatile so a
     * value written by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterCustomerInfoRequest>? = null

    /**
     * Returns GeneratedJsonAdapter(RegisterCustomerInfoRequest); 49 is only the builder's starting
     * capacity.
     */
    override fun toString(): String {
        return StringBuilder(49).apply {
            append("GeneratedJsonAdapter(")
            append("RegisterCustomerInfoRequest")
            append(')')
        }.toString()
    }

    /**
     * Reads one JSON object. Unknown keys are skipped, and an explicit JSON null for any known key
     * throws via Util.unexpectedNull. A missing key leaves its bit set, so that property's
     * declared default applies.
     */
    override fun fromJson(reader: JsonReader): RegisterCustomerInfoRequest {
        reader.beginObject()
        var firstname: String? = null
        var email: String? = null
        var lastname: String? = null
        var dob: LocalDate? = null
        var gender: Gender? = null
        var customAttributes: List<CustomAttribute>? = null
        var extensionAttributes: CustomerExtensionAttributes? = null
        // Bit i (0 to 6, in options order) stays set while property i is absent; starting at -1
        // sets every bit.
        var mask: Int = -0x1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstname = stringAdapter.fromJson(reader)
                    if (firstname == null) {
                        throw Util.unexpectedNull("firstname", "firstname",
                                reader)
                    }
                    // Clearing bit 0 marks firstname as supplied; each branch below clears its own
                    // bit the same way.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    lastname = stringAdapter.fromJson(reader)
                    if (lastname == null) {
                        throw Util.unexpectedNull("lastname", "lastname", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    dob = localDateAtMinLocalDateAdapter.fromJson(reader)
                    if (dob == null) {
                        throw Util.unexpectedNull("dob", "dob", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    gender = genderAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                    if (customAttributes == null) {
                        throw Util.unexpectedNull("customAttributes",
                                "custom_attributes", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    extensionAttributes = customerExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes",
                                "extension_attribute", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // All seven properties were present, so no defaults are needed
        @Suppress("ComplexCondition")
        if (mask == 0xffffff80.toInt()) {
            return RegisterCustomerInfoRequest(firstname as String,
                    email as String,
                    lastname as String,
                    dob as LocalDate,
                    gender as Gender,
                    customAttributes as List<CustomAttribute>,
                    extensionAttributes as CustomerExtensionAttributes)
        } else {
            // Example: with only firstname and email in the JSON, mask is 0xfffffffc. Bits 2 to 6
            // stay set, so the defaults constructor ignores the null values passed for lastname
            // through extensionAttributes and uses their declared defaults.
            val localConstructor: Constructor<RegisterCustomerInfoRequest>? = this.constructorRef
            // The defaults constructor takes the seven properties, then the int mask and a marker
            // parameter, which is why Integer.TYPE and DEFAULT_CONSTRUCTOR_MARKER end the
            // parameter list.
            val constructor: Constructor<RegisterCustomerInfoRequest> = localConstructor ?:
                    RegisterCustomerInfoRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            String::class.java,
                            LocalDate::class.java,
                            Gender::class.java,
                            List::class.java,
                            CustomerExtensionAttributes::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            // The store is unsynchronized; concurrent first reads may each look the constructor
            // up, which only repeats the reflective lookup.
            this.constructorRef = constructor
            // The final null fills the marker parameter slot.
            val instance = constructor.newInstance(firstname,
                    email,
                    lastname,
                    dob,
                    gender, customAttributes,
                    extensionAttributes,
                    mask,
                    null)
            return instance
        }
    }

    /**
     * Writes every property, defaults included, as one object using the same key names fromJson
     * accepts; a null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterCustomerInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.name("dob")
        localDateAtMinLocalDateAdapter.toJson(writer, value_.dob)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("extension_attribute")
        customerExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.endObject()
    }
}
