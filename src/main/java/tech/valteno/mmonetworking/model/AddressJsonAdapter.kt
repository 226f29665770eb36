/*
 * Converts Address objects to and from JSON with Moshi, mapping each JSON key such as "region_id"
 * or "order_recipient" to its property. fromJson walks the object once and reads each known key
 * through a delegate adapter chosen by type. It rejects JSON null for every property except
 * latitude and longitude, and records in a bit mask which keys appeared. When all 25 keys are
 * present it calls the Address constructor directly; otherwise it calls Kotlin's default-argument
 * constructor through reflection so absent properties take Address's defaults, and it caches that
 * constructor between calls. toJson writes the 25 keys in a fixed order.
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
 * Resolves every delegate adapter once in its constructor, so repeated fromJson and toJson calls
 * do no adapter lookup. The only lazily found object is the reflective constructor.
 */
class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * Key order is binding. selectName returns a key's position in this list, and that position is
     * both the when branch and the mask bit cleared in fromJson. Inserting or reordering a key
     * means renumbering the branches, the bit masks, the constructor argument order and the
     * 0xfe000000 completeness check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname", "city",
            "prefix", "region_id", "postcode", "middlename", "telephone", "suffix",
            "default_shipping", "lastname", "custom_attributes", "street", "vat_id", "company",
            "branch_id", "id", "customer_id", "region", "fax", "default_billing", "country_id",
            "latitude", "longitude", "order_recipient", "address_pin")

    /**
     * Shared by all 13 non-nullable String properties. The null checks in fromJson, not this
     * adapter, are what keep those properties non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "regionId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "defaultShipping")

    /**
     * Reads custom_attributes as a JSON array, converting each element with whatever adapter Moshi
     * supplies for CustomAttribute.
     */
    private val listOfCustomAttributeAdapter:
            JsonAdapter<List<CustomAttribute>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CustomAttribute::class.java), emptySet(), "customAttributes")

    /**
     * street is read as a JSON array of strings, not as a single string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "street")

    private val regionAdapter: JsonAdapter<Region> = moshi.adapter(Region::class.java,
            emptySet(), "region")

    /**
     * Used only for latitude and longitude, the two properties whose JSON null is accepted;
     * fromJson stores its result without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toString(): String {
        // 29 is the exact final length: 21 characters of "GeneratedJsonAdapter(", 7 of "Address"
        // and 1 for ")".
        return StringBuilder(29)
                .append("GeneratedJsonAdapter(").append("Address").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): Address {
        // Starts with all 32 bits set. Each branch below clears bit i for key index i, so after
        // the loop a set bit among bits 0 to 24 marks a key that never appeared, while bits 25 to
        // 31 always stay set.
        var mask0 = -1
        reader.beginObject()

        var firstName: String? = null
        var city: String? = null
        var prefix: String? = null
        // Int and Boolean locals start at 0 or false instead of null because missing ones are
        // still passed to the reflective constructor. Its primitive int and boolean parameters
        // cannot take null, and the constructor ignores these placeholders wherever the mask bit
        // is set.
        var regionId: Int? = 0
        var postcode: String? = null
        var middleName: String? = null
        var telephone: String? = null
        var suffix: String? = null
        var defaultShipping: Boolean? = false
        var lastName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var street: List<String>? = null
        var vatId: String? = null
        var company: String? = null
        var branchId: String? = null
        var id: Int? = 0
        var customerId: Int? = 0
        var region: Region? = null
        var fax: String? = null
        var defaultBilling: Boolean? = false
        var countryId: String? = null
        var latitudeString: String? = null
        var longitudeString: String? = null
        var isReceiverSomeoneElse: Boolean? = false
        var isConfirmedPinAddress: Boolean? = false
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. A repeated
            // key is read again and overwrites the earlier value, and its bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // JSON null for a non-nullable property throws an exception naming the
                    // property, the JSON key and the reader's path. Without this check the null
                    // would only fail later at the !! calls.
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName",
                                "firstname", reader)
                    }
                    // Clears bit 0 for firstname. Each later branch clears the bit matching its
                    // own index; for example, 0xfffffffd clears bit 1 for city.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city",
                                "city", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    prefix = stringAdapter.fromJson(reader)
                    if (prefix == null) {
                        throw Util.unexpectedNull("prefix",
                                "prefix", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    regionId = intAdapter.fromJson(reader)
                    if (regionId == null) {
                        throw Util.unexpectedNull("regionId",
                                "region_id", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    postcode = stringAdapter.fromJson(reader)
                    if (postcode == null) {
                        throw Util.unexpectedNull("postcode",
                                "postcode", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    middleName = stringAdapter.fromJson(reader)
                    if (middleName == null) {
                        throw Util.unexpectedNull("middleName",
                                "middlename", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    telephone = stringAdapter.fromJson(reader)
                    if (telephone == null) {
                        throw Util.unexpectedNull("telephone",
                                "telephone", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    suffix = stringAdapter.fromJson(reader)
                    if (suffix == null) {
                        throw Util.unexpectedNull("suffix",
                                "suffix", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    defaultShipping = booleanAdapter.fromJson(reader)
                    if (defaultShipping == null) {
                        throw Util.unexpectedNull("defaultShipping",
                                "default_shipping", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName",
                                "lastname", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                    if (customAttributes == null) {
                        throw Util.unexpectedNull("customAttributes",
                                "custom_attributes", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    street = listOfStringAdapter.fromJson(reader)
                    if (street == null) {
                        throw Util.unexpectedNull("street",
                                "street", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    vatId = stringAdapter.fromJson(reader)
                    if (vatId == null) {
                        throw Util.unexpectedNull("vatId",
                                "vat_id", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    company = stringAdapter.fromJson(reader)
                    if (company == null) {
                        throw Util.unexpectedNull("company",
                                "company", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    branchId = stringAdapter.fromJson(reader)
                    if (branchId == null) {
                        throw Util.unexpectedNull("branchId",
                                "branch_id", reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id",
                                "id", reader)
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    customerId = intAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId",
                                "customer_id", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    region = regionAdapter.fromJson(reader)
                    if (region == null) {
                        throw Util.unexpectedNull("region",
                                "region", reader)
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    fax = stringAdapter.fromJson(reader)
                    if (fax == null) {
                        throw Util.unexpectedNull("fax",
                                "fax", reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    defaultBilling = booleanAdapter.fromJson(reader)
                    if (defaultBilling == null) {
                        throw Util.unexpectedNull("defaultBilling",
                                "default_billing", reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    countryId = stringAdapter.fromJson(reader)
                    if (countryId == null) {
                        throw Util.unexpectedNull("countryId",
                                "country_id", reader)
                    }
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    // An explicit JSON null is kept and still clears bit 21, so a null latitude in
                    // the input overrides whatever default Address declares. Only an absent key
                    // receives the default.
                    latitudeString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    longitudeString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // order_recipient and address_pin map to differently named properties, so
                    // their error messages carry both names.
                    isReceiverSomeoneElse = booleanAdapter.fromJson(reader)
                    if (isReceiverSomeoneElse == null) {
                        throw Util.unexpectedNull("isReceiverSomeoneElse",
                                "order_recipient", reader)
                    }
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    isConfirmedPinAddress = booleanAdapter.fromJson(reader)
                    if (isConfirmedPinAddress == null) {
                        throw Util.unexpectedNull("isConfirmedPinAddress",
                                "address_pin", reader)
                    }
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
            }
        }
        // Consumes the object's closing brace and leaves the reader positioned after this object
        // for the caller.
        reader.endObject()
        // 0xfe000000 is the starting -1 with bits 0 through 24 all cleared, which happens only
        // when all 25 keys were seen. Every !! below is therefore backed by the null checks above,
        // while latitude and longitude may stay null.
        if (mask0 == 0xfe000000.toInt()) {
            // Every property was read, so the primary constructor can be called directly
            return Address(
                    firstName = firstName!!,
                    city = city!!,
                    prefix = prefix!!,
                    regionId = regionId!!,
                    postcode = postcode!!,
                    middleName = middleName!!,
                    telephone = telephone!!,
                    suffix = suffix!!,
                    defaultShipping = defaultShipping!!,
                    lastName = lastName!!,
                    customAttributes = customAttributes!!,
                    street = street!!,
                    vatId = vatId!!,
                    company = company!!,
                    branchId = branchId!!,
                    id = id!!,
                    customerId = customerId!!,
                    region = region!!,
                    fax = fax!!,
                    defaultBilling = defaultBilling!!,
                    countryId = countryId!!,
                    latitude = latitudeString,
                    longitude = longitudeString,
                    isReceiverSomeoneElse = isReceiverSomeoneElse!!,
                    isConfirmedPinAddress = isConfirmedPinAddress!!)
        } else {
            // We have to use constructor call with mask parameter
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Address> = constructorRef ?: Address::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    List::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Region::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Storing the constructor lets later partial objects skip getDeclaredConstructor.
                // The parameter types listed above must match Address's property types and order
                // exactly, or the lookup throws NoSuchMethodException.
                constructorRef = it
            }
            // Arguments follow the constructor's parameter order: the 25 property values, then
            // mask0 as the Int whose set bits tell Kotlin's default-argument constructor which
            // parameters to replace with defaults, then null for the marker slot. For example,
            // input lacking only street gives mask0 = 0xfe000800, so only street takes its
            // default.
            return localConstructor.newInstance(
                    firstName, // 0
                    city, // 1
                    prefix, // 2
                    regionId, // 3
                    postcode, // 4
                    middleName, // 5
                    telephone, // 6
                    suffix, // 7
                    defaultShipping, // 8
                    lastName, // 9
                    customAttributes, // 10
                    street, // 11
                    vatId, // 12
                    company, // 13
                    branchId, // 14
                    id, // 15
                    customerId, // 16
                    region, // 17
                    fax, // 18
                    defaultBilling, // 19
                    countryId, // 20
                    latitudeString, // 21
                    longitudeString, // 22
                    isReceiverSomeoneElse, // 23
                    isConfirmedPinAddress, // 24
                    mask0, // 25
                    null) // 26
        }
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Uses the same key names and delegate adapters as fromJson, so every key written here is
        // one that fromJson recognises.
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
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
        writer.name("telephone")
        stringAdapter.toJson(writer, value_.telephone)
        writer.name("suffix")
        stringAdapter.toJson(writer, value_.suffix)
        writer.name("default_shipping")
        booleanAdapter.toJson(writer, value_.defaultShipping)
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
        intAdapter.toJson(writer, value_.id)
        writer.name("customer_id")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("region")
        regionAdapter.toJson(writer, value_.region)
        writer.name("fax")
        stringAdapter.toJson(writer, value_.fax)
        writer.name("default_billing")
        booleanAdapter.toJson(writer, value_.defaultBilling)
        writer.name("country_id")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("latitude")
        // latitude and longitude may be null here; every other property goes to an adapter for a
        // non-null type.
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("order_recipient")
        booleanAdapter.toJson(writer, value_.isReceiverSomeoneElse)
        writer.name("address_pin")
        booleanAdapter.toJson(writer, value_.isConfirmedPinAddress)
        writer.endObject()
    }
}
