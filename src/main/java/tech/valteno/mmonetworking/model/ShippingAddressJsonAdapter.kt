/*
 * Converts a JSON shipping-address object into a ShippingAddress and back, mapping snake_case keys
 * to Kotlin properties. Reading walks the object once. Each recognized key goes through options to
 * one of the shared type adapters, and that key's bit is cleared in a presence mask. After the
 * loop, the mask picks between a direct constructor call and a cached reflective constructor that
 * fills defaults for missing keys. Writing emits every property under its JSON key in options
 * order. The only state kept between calls is the cached constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to look up the delegate adapters once, when the adapter is built;
 * no per-call state is stored apart from constructorRef.
 */
class ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddress>() {
    /**
     * Each name's position is the index selectName returns, and fromJson's when branches and mask
     * bits are keyed to it. Index n owns bit 1 shl n, so inserting or reordering a name here
     * shifts every branch and bit after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstname", "customer_address_id", "save_in_address_book", "city",
                "prefix", "region_id", "postcode", "middlename", "same_as_billing",
                "extension_attributes", "telephone", "suffix", "lastname", "custom_attributes",
                "street", "vat_id", "company", "branch_id", "id", "region", "fax", "customer_id",
                "country_id", "email", "region_code", "latitude", "longitude")

    /**
     * Shared by every non-null String property, not only the firstName it is labelled with.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    /**
     * Adapter for primitive int, shared by the five non-null Int properties: customerAddressId,
     * saveInAddressBook, regionId, sameAsBilling and customerId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "customerAddressId")

    private val shippingEstimationAddressExtensionAttributesAdapter:
            JsonAdapter<ShippingEstimationAddressExtensionAttributes> =
            moshi.adapter(ShippingEstimationAddressExtensionAttributes::class.java, emptySet(), "shippingEstimationAddressExtensionAttributes")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
                    emptySet(), "customAttributes")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "street")

    /**
     * Adapter for the boxed Integer type, so id can be read and written as JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * Used only for regionCode, latitude and longitude, the String properties that accept JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "regionCode")

    /**
     * Lazily filled with ShippingAddress's default-argument constructor on the first object that
     * lacks a key. It is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ShippingAddress>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ShippingAddress)"

    override fun fromJson(reader: JsonReader): ShippingAddress {
        reader.beginObject()
        // Starts with all 32 bits set. Bit n is cleared when the key at options index n is read,
        // so any bit still set after the loop marks an absent key.
        var mask0 = -1
        var firstName: String? = null
        // Int locals start at 0 rather than null because the reflective constructor takes
        // primitive ints. When a key is absent, the 0 is passed, but its mask bit tells the
        // constructor to use the property's default instead.
        var customerAddressId: Int? = 0
        var saveInAddressBook: Int? = 0
        var city: String? = null
        var prefix: String? = null
        var regionId: Int? = 0
        var postcode: String? = null
        var middleName: String? = null
        var sameAsBilling: Int? = 0
        var shippingEstimationAddressExtensionAttributes: ShippingEstimationAddressExtensionAttributes? = null
        var telephone: String? = null
        var suffix: String? = null
        var lastName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var street: List<String>? = null
        var vatId: String? = null
        var company: String? = null
        var branchId: String? = null
        // Starts at null rather than 0 because id's constructor parameter is a nullable Int.
        var id: Int? = null
        var region: String? = null
        var fax: String? = null
        var customerId: Int? = 0
        var countryId: String? = null
        var email: String? = null
        var regionCode: String? = null
        var latitude: String? = null
        var longitude: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property fails with an error naming
                    // both the property and the JSON key; it does not fall back to the default. If
                    // a key appears twice, the later value wins and the bit simply stays clear.
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstname", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    customerAddressId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customerAddressId", "customer_address_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    saveInAddressBook = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("saveInAddressBook", "save_in_address_book", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    regionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId", "region_id", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode", "postcode", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    middleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName", "middlename", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    sameAsBilling = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sameAsBilling", "same_as_billing", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    shippingEstimationAddressExtensionAttributes = shippingEstimationAddressExtensionAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shippingEstimationAddressExtensionAttributes", "extension_attributes", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    telephone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephone", "telephone", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    suffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix", "suffix", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastname", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customAttributes", "custom_attributes", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    street = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    vatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vatId", "vat_id", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "company", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    branchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchId", "branch_id", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    // Unlike the branches above, a JSON null is kept here. It still clears bit 18,
                    // so the object gets null instead of id's default.
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    fax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fax", "fax", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    customerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customer_id", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "country_id", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    // As with id, an explicit null clears the bit and overrides the default; the
                    // same holds for latitude and longitude below.
                    regionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 26 of -1 leaves only bits 27 to 31 set, which as a signed Int is
        // -0x8000000 (0xF8000000). This branch therefore runs only when all 27 keys were present.
        // In that case every non-null local has been assigned a non-null value, so the casts and
        // !! cannot throw.
        if (mask0 == -0x8000000) {
            return ShippingAddress(firstName as String, customerAddressId!!, saveInAddressBook!!, city
                    as String, prefix as String, regionId!!, postcode as String, middleName as String,
                    sameAsBilling!!, shippingEstimationAddressExtensionAttributes as ShippingEstimationAddressExtensionAttributes, telephone as String,
                    suffix as String, lastName as String, customAttributes as List<CustomAttribute>, (street as List<String>).toMutableList(), vatId as String,
                    company as String, branchId as String, id, region as String, fax as String,
                    customerId!!, countryId as String, email as String, regionCode, latitude, longitude)
        } else {
            // Finds the constructor taking the 27 property types followed by an int mask and
            // Moshi's default-constructor marker, which is how Kotlin exposes default arguments.
            // Concurrent first calls may each do the lookup; each stores an equivalent
            // constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ShippingAddress::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, ShippingEstimationAddressExtensionAttributes::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults. Example: if only "fax" (index 20) is missing, bit 0x100000 stays set and
            // mask0 is 0xF8100000 (-0x7F00000). The null passed for fax is then replaced by fax's
            // default. The trailing null fills the marker slot.
            return localConstructor.newInstance(firstName, customerAddressId, saveInAddressBook, city, prefix, regionId, postcode, middleName, sameAsBilling, shippingEstimationAddressExtensionAttributes, telephone, suffix, lastName, customAttributes, street, vatId, company, branchId, id, region, fax, customerId, countryId, email, regionCode, latitude, longitude, mask0, null)
        }
    }

    /**
     * Writes all 27 keys in options order, each through the same adapter fromJson uses for it, so
     * JSON keys and property mapping stay symmetric.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingAddress?) {
        if (value_ == null) {
            // A null object is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("customer_address_id")
        intAdapter.toJson(writer, value_.customerAddressId)
        writer.name("save_in_address_book")
        intAdapter.toJson(writer, value_.saveInAddressBook)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("region_id")
        intAdapter.toJson(writer, value_.regionId)
        writer.name("postcode")
        stringAdapter.toJson(writer, value_.postcode)
        writer.name("middlename")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("same_as_billing")
        intAdapter.toJson(writer, value_.sameAsBilling)
        writer.name("extension_attributes")
        shippingEstimationAddressExtensionAttributesAdapter.toJson(writer, value_.shippingEstimationAddressExtensionAttributes)
        writer.name("telephone")
        stringAdapter.toJson(writer, value_.telephone)
        writer.name("suffix")
        stringAdapter.toJson(writer, value_.suffix)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("street")
        listOfStringAdapter.toJson(writer, value_.street)
        writer.name("vat_id")
        stringAdapter.toJson(writer, value_.vatId)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("branch_id")
        stringAdapter.toJson(writer, value_.branchId)
        writer.name("id")
        // When id, regionCode, latitude or longitude are null and the writer does not serialize
        // nulls, Moshi drops those keys. Reading the output back then takes the reflective path
        // and applies the properties' defaults.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("fax")
        stringAdapter.toJson(writer, value_.fax)
        writer.name("customer_id")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("country_id")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("region_code")
        nullableStringAdapter.toJson(writer, value_.regionCode)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
