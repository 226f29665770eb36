/*
 * Converts BillingAddress objects to and from JSON objects through Moshi, mapping 25 snake_case
 * keys to the model's properties. Reading matches each key to its position in a fixed options
 * table. It passes the value to one of several child adapters built once from the Moshi instance,
 * and clears one bit of a mask for each key it sees. When all 25 keys were present, the object
 * comes from its normal constructor. Otherwise a defaulting constructor, found by reflection and
 * cached, receives the mask so that missing properties take their declared defaults. Writing emits
 * the same keys in the same order, as one object per call.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// ktlint-disable filename filename
// ktlint-disable no-empty-first-line-in-method-block no-empty-first-line-in-method-block
@Suppress("RedundantNullability")
class BillingAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingAddress>() {
    /**
     * The position of each key fixes the index that selectName returns, so key n must match branch
     * n in fromJson and bit n of the mask. Inserting or reordering a key shifts every later branch
     * and bit, and the bit tests in fromJson would then no longer line up.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstname",
        "customer_address_id",
        "city",
        "save_in_address_book",
        "prefix",
        "region_id",
        "postcode",
        "middlename",
        "telephone",
        "same_as_billing",
        "extension_attributes",
        "suffix",
        "lastname",
        "custom_attributes",
        "street",
        "vat_id",
        "company",
        "branch_id",
        "id",
        "region",
        "fax",
        "customer_id",
        "country_id",
        "email",
        "region_code"
    )

    /**
     * Shared by every non-null string property. The last argument only labels the adapter in
     * Moshi's diagnostics, so reusing this adapter for other fields changes nothing at runtime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Used for the five non-null Int properties: customerAddressId, saveInAddressBook, regionId,
     * sameAsBilling and customerId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "customerAddressId")

    private val billingAddressExtensionAttributesAdapter: JsonAdapter<BillingAddressExtensionAttributes> =
            moshi.adapter(BillingAddressExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    /**
     * Built for the parameterized List<CustomAttribute> type so that elements are decoded as
     * CustomAttribute objects and not as generic maps.
     */
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
            emptySet(),
                    "customAttributes"
            )

    /**
     * Reads street as List<String>. The model receives a mutable copy of it only on the all-keys
     * path in fromJson.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
    String::class.java),
            emptySet(),
                    "street"
            )

    /**
     * Uses the boxed Integer type so that a JSON null can come back as null. Only id is read and
     * written through it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * Used only for regionCode, whose null result is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "regionCode")

    /**
     * Holds the defaulting constructor, looked up on the first input that lacks some key and
     * reused afterwards. Volatile makes a stored reference visible to other threads. Two threads
     * racing here at worst each do the lookup and store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<BillingAddress>? = null

    /**
     * The capacity of 36 equals the length of the built text: 21 characters for the prefix with
     * its opening parenthesis, 14 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BillingAddress").append(')')
        }

    override fun fromJson(reader: JsonReader): BillingAddress {
        // Bit n (0 to 24) stays set while the key at options index n is still unread. Starting at
        // -1 sets all 32 bits, and bits 25 to 31 are never cleared.
        var IntMask0: Int = -1
        var firstName: String? = null
        // Int locals start at 0 rather than null because the reflective path passes them to
        // primitive int parameters, which cannot take null. The constructor ignores the 0 whenever
        // the mask marks the property as missing.
        var customerAddressId: Int? = 0
        var city: String? = null
        var saveInAddressBook: Int? = 0
        var prefix: String? = null
        var regionId: Int? = 0
        var postcode: String? = null
        var middleName: String? = null
        var telephone: String? = null
        var sameAsBilling: Int? = 0
        var extensionAttributes: BillingAddressExtensionAttributes? = null
        var suffix: String? = null
        var lastName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var street: List<String>? = null
        var vatId: String? = null
        var company: String? = null
        var branchId: String? = null
        var id: Int? = null
        var region: String? = null
        var fax: String? = null
        var customerId: Int? = 0
        var countryId: String? = null
        var email: String? = null
        var regionCode: String? = null
        // beginObject fails unless the next token opens an object, so a JSON array or scalar never
        // reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value and ignored, leaving the
                    // mask untouched.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null property fails the whole read with a
                    // message naming both the Kotlin and JSON names. It does not fall back to the
                    // default.
                    firstName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("firstName", "firstname", reader)
                    // Each branch clears the bit matching its own index: 0xfffffffe, 0xfffffffd
                    // and 0xfffffffb drop bits 0, 1 and 2. A repeated key overwrites the earlier
                    // value and clears the same bit again, with no other effect.
                    IntMask0 = IntMask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    customerAddressId = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("customerAddressId", "customer_address_id", reader)
                    IntMask0 = IntMask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                    IntMask0 = IntMask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    saveInAddressBook = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("saveInAddressBook", "save_in_address_book", reader)
                    IntMask0 = IntMask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix", reader)
                    IntMask0 = IntMask0 and 0xffffffef.toInt()
                }
                5 -> {
                    regionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId", "region_id",
                            reader)
                    IntMask0 = IntMask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    postcode = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("postcode", "postcode", reader)
                    IntMask0 = IntMask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    middleName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("middleName", "middlename", reader)
                    IntMask0 = IntMask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    telephone = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("telephone", "telephone", reader)
                    IntMask0 = IntMask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    sameAsBilling = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("sameAsBilling", "same_as_billing", reader)
                    IntMask0 = IntMask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    extensionAttributes =
                            billingAddressExtensionAttributesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull(
                            "extensionAttributes",
                                    "extension_attributes",
                            reader
                            )
                    IntMask0 = IntMask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    suffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix", "suffix", reader)
                    IntMask0 = IntMask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("lastName", "lastname", reader)
                    IntMask0 = IntMask0 and 0xffffefff.toInt()
                }
                13 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("customAttributes", "custom_attributes", reader)
                    IntMask0 = IntMask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    street = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("street", "street", reader)
                    IntMask0 = IntMask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    vatId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("vatId", "vat_id", reader)
                    IntMask0 = IntMask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    company = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("company", "company", reader)
                    IntMask0 = IntMask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    branchId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("branchId", "branch_id", reader)
                    IntMask0 = IntMask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // Null is accepted and stored here, and the bit is still cleared. An explicit
                    // null therefore counts as supplied and overrides any default for id.
                    id = nullableIntAdapter.fromJson(reader)
                    IntMask0 = IntMask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    region = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("region", "region", reader)
                    IntMask0 = IntMask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    fax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fax", "fax", reader)
                    IntMask0 = IntMask0 and 0xffefffff.toInt()
                }
                21 -> {
                    customerId = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("customerId", "customer_id", reader)
                    IntMask0 = IntMask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    countryId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("countryId", "country_id", reader)
                    IntMask0 = IntMask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    email = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("email", "email", reader)
                    IntMask0 = IntMask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    // Same as id: an explicit null counts as supplied and clears bit 24.
                    regionCode = nullableStringAdapter.fromJson(reader)
                    IntMask0 = IntMask0 and 0xfeffffff.toInt()
                }
                else -> Unit
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // adapter.
        reader.endObject()

        // 0xfe000000 is the mask with exactly bits 0 to 24 cleared, meaning all 25 keys appeared.
        // If only "id" was absent, bit 18 stays set, the mask is 0xfe040000 and control falls
        // through to the reflective path.
        if (IntMask0 == 0xfe000000.toInt()) {
            // Every non-null local was assigned in its branch whenever its bit was cleared, so
            // these !! operators cannot fail here.
            return BillingAddress(
                    firstName!!,
                    customerAddressId!!,
                    city!!,
                    saveInAddressBook!!,
                    prefix!!,
                    regionId!!,
                    postcode!!,
                    middleName!!,
                    telephone!!,
                    sameAsBilling!!,
                    extensionAttributes!!,
                    suffix!!,
                    lastName!!,
                    customAttributes!!,
                    street!!.toMutableList(),
                    vatId!!,
                    company!!,
                    branchId!!,
                    id,
                    region!!,
                    fax!!,
                    customerId!!,
                    countryId!!,
                    email!!,
                    regionCode
            )
        }

        // Reads the volatile field once into a local so that the null check and the later call see
        // the same reference.
        val localConstructor: Constructor<BillingAddress>? = this.constructorRef
        return (
                if (localConstructor != null) {
                    localConstructor
                } else {
                    // This is the synthetic defaulting constructor: the 25 property types, then an
                    // Int mask and the marker type. id uses the boxed Integer type because its
                    // property is nullable, and both lists appear as erased List. At newInstance,
                    // each argument whose mask bit is set is replaced by that property's default,
                    // and the trailing null fills the marker slot.
                    BillingAddress::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.java,
                            String::class.java,
                            Int::class.java,
                            String::class.java,
                            Int::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.java,
                            BillingAddressExtensionAttributes::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType, // id
                            String::class.java,
                            String::class.java,
                            Int::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java, // regionCode
                            Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
                }
                ).newInstance(
                        firstName,
                        customerAddressId,
                        city,
                        saveInAddressBook,
                        prefix,
                        regionId,
                        postcode,
                        middleName,
                        telephone,
                        sameAsBilling,
                        extensionAttributes,
                        suffix,
                        lastName,
                        customAttributes,
                        street,
                        vatId,
                        company,
                        branchId,
                        id,
                        region,
                        fax,
                        customerId,
                        countryId,
                        email,
                        regionCode,
                        IntMask0,
                        null
                )
    }

    override fun toJson(writer: JsonWriter, value_: BillingAddress?) {
        // Accepts only non-null values; callers that must write a null BillingAddress need the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, in the same order as the options table.
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("customer_address_id")
        intAdapter.toJson(writer, value_.customerAddressId)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("save_in_address_book")
        intAdapter.toJson(writer, value_.saveInAddressBook)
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
        writer.name("same_as_billing")
        intAdapter.toJson(writer, value_.sameAsBilling)
        writer.name("extension_attributes")
        billingAddressExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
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
        // Whether a null id or regionCode appears as an explicit null or has its name dropped
        // depends on the writer's serializeNulls setting.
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
        writer.endObject()
    }
}
