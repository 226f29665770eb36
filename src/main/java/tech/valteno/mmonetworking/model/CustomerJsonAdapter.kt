/*
 * Turns JSON objects into Customer instances and back, using one Moshi adapter per property type
 * taken from the Moshi instance passed to the constructor. fromJson matches each key against a
 * fixed name table, fills a local variable and clears one bit of an Int mask for each parameter it
 * reads. It then takes one of two routes. If every mapped key was seen, it calls the Customer
 * constructor directly. Otherwise it calls, by reflection, the constructor that takes the mask and
 * fills in defaults, and caches that constructor between calls. toJson always writes all 25 mapped
 * keys in the same order as the name table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.MinLocalDate
import tech.valteno.mmonetworking.model.constant.Gender

/**
 * Every property adapter is resolved once, when this adapter is built, and reused on each read and
 * write.
 */
class CustomerJsonAdapter(moshi: Moshi): JsonAdapter<Customer>() {
    /**
     * Starts out null and is set the first time fromJson needs the reflective route. Concurrent
     * first calls may each do the lookup and store it, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Customer>? = null

    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson. For example, "email" is at position 20, so it reaches
     * branch 20 and clears bit 0x100000.
     */
    private val options = JsonReader.Options.of("store_id",
            "firstname",
            "addresses", "gender", "prefix", "created_at", "middlename", "extension_attributes",
            "confirmation", "suffix", "default_shipping", "lastname", "custom_attributes",
            "updated_at", "disable_auto_group_change", "group_id", "dob", "id", "default_billing",
            "website_id", "email", "created_in", "taxvat", "tops_prime", "no_ask_to_merge")
    /**
     * This Int adapter is shared by storeId, disableAutoGroupChange, groupId, id and websiteId.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "storeId")
    /**
     * This one String adapter handles every String property. Because its result is non-nullable, a
     * JSON null for any of those keys is rejected.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "firstName")
    private val listOfAddressAdapter = moshi.adapter<List<Address>>(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(), "addresses")
    private val genderAdapter = moshi.adapter<Gender>(Gender::class.java, emptySet(), "gender")
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "createdAt")
    private val customerExtensionAttributesAdapter = moshi.adapter<CustomerExtensionAttributes>(CustomerExtensionAttributes::class.java, emptySet(), "extensionAttributes")
    private val listOfCustomAttributeAdapter = moshi.adapter<List<CustomAttribute>>(Types.newParameterizedType(List::class.java, CustomAttribute::class.java), emptySet(), "customAttributes")
    /**
     * The MinLocalDate qualifier makes Moshi look up the LocalDate adapter registered for that
     * annotation rather than an unqualified one. It is used only for dob, in both directions.
     */
    private val localDateAtMinLocalDateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, setOf(MinLocalDate()), "dob")
    private val topsPrimeAdapter = moshi.adapter<TopsPrime>(TopsPrime::class.java, emptySet(), "topsPrime")
    /**
     * The Boolean adapter is used only for no_ask_to_merge.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "noAskToMerge")

    /**
     * Returns the fixed label "GeneratedJsonAdapter(Customer)". The builder capacity of 30 fits
     * that text without growing.
     */
    override fun toString(): String = StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("Customer").append(')')
            .toString()

    /**
     * Expects the reader to be positioned at a JSON object and consumes it whole. Any branch can
     * throw through Util.unexpectedNull when a value is JSON null. The nested adapters can also
     * fail on values of the wrong shape.
     */
    override fun fromJson(reader: JsonReader): Customer {
        // The 0 and false starting values are placeholders only. When a property is missing, its
        // mask bit stays set and the constructor's own default replaces the placeholder.
        var storeId = 0
        var firstName: String? = null
        var addresses: List<Address>? = null
        var gender: Gender? = null
        var prefix: String? = null
        var createdAt: ZonedDateTime? = null
        var middleName: String? = null
        var extensionAttributes: CustomerExtensionAttributes? = null
        var confirmation: String? = null
        var suffix: String? = null
        var defaultShipping: String? = null
        var lastName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var updatedAt: ZonedDateTime? = null
        var disableAutoGroupChange = 0
        var groupId = 0
        var dob: LocalDate? = null
        var id = 0
        var defaultBilling: String? = null
        var websiteId = 0
        var email: String? = null
        var createdIn: String? = null
        var taxVat: String? = null
        var topsPrime: TopsPrime? = null
        var noAskToMerge = false
        // Each cleared bit marks a constructor parameter read from JSON; set bits fall back to defaults
        var mask0 = -1
        // The read loop below needs the reader inside the object, and endObject later checks that
        // the closing brace follows the last name.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with the options table. When a key appears twice,
            // the later value overwrites the earlier one and its mask bit simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in the table are dropped together with their whole value,
                    // including nested objects and arrays, so the reader stays aligned for the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The null check works the same way in every branch below: a JSON null throws
                    // instead of leaving the default in place.
                    storeId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("storeId", "store_id", reader)
                    // Clearing bit 0 records that storeId came from JSON. For example, an object
                    // with only store_id and email leaves mask0 = -1 - 1 - 1048576 = -1048578,
                    // which sends the call to the reflective route.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "firstname", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    addresses = listOfAddressAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("addresses", "addresses", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    gender = genderAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    prefix = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("prefix", "prefix", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    middleName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("middleName", "middlename", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    extensionAttributes = customerExtensionAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    confirmation = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("confirmation", "confirmation", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    suffix = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("suffix", "suffix", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    defaultShipping = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("defaultShipping", "default_shipping", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    lastName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "lastname", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customAttributes", "custom_attributes", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    updatedAt = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // This value is read as an Int, not a Boolean, so JSON true or false here
                    // fails inside intAdapter.
                    disableAutoGroupChange = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("disableAutoGroupChange",
                                    "disable_auto_group_change", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    groupId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("groupId", "group_id", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    dob = localDateAtMinLocalDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dob", "dob", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    defaultBilling = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("defaultBilling", "default_billing", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    websiteId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("websiteId", "website_id", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    email = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    createdIn = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdIn", "created_in", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    taxVat = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("taxVat", "taxvat", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                // Bit 0x800000 is skipped here because constructor parameter 23, which sits
                // between taxVat and topsPrime, has no JSON key. topsPrime is therefore parameter
                // 24 and clears bit 0x1000000.
                23 -> {
                    topsPrime = topsPrimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("topsPrime", "tops_prime", reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                24 -> {
                    // Parameter 25 clears bit 0x2000000. Together with bit 0x800000 and the
                    // untouched high bits 26–31, this gives the fast-path value 0xFC800000, which
                    // is -58720256 as a signed Int.
                    noAskToMerge = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("noAskToMerge", "no_ask_to_merge", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
            }
        }
        // Consumes the closing brace of the object.
        reader.endObject()
        // All JSON properties were present; only the parameter not mapped from JSON keeps its default
        if (mask0 == -58720256) {
            // On this route each nullable local was assigned in a branch that throws on null, so
            // the casts cannot fail. The unmapped parameter is left out of this call, so its
            // declared default applies.
            return Customer(storeId = storeId,
                    firstName = firstName as String,
                    addresses = addresses as List<Address>,
                    gender = gender as Gender,
                    prefix = prefix as String,
                    createdAt = createdAt as ZonedDateTime,
                    middleName = middleName as String,
                    extensionAttributes = extensionAttributes as CustomerExtensionAttributes,
                    confirmation = confirmation as String,
                    suffix = suffix as String,
                    defaultShipping = defaultShipping as String,
                    lastName = lastName as String,
                    customAttributes = customAttributes as List<CustomAttribute>,
                    updatedAt = updatedAt as ZonedDateTime,
                    disableAutoGroupChange = disableAutoGroupChange,
                    groupId = groupId,
                    dob = dob as LocalDate,
                    id = id,
                    defaultBilling = defaultBilling as String,
                    websiteId = websiteId,
                    email = email as String,
                    createdIn = createdIn as String,
                    taxVat = taxVat as String,
                    topsPrime = topsPrime as TopsPrime,
                    noAskToMerge = noAskToMerge)
        }
        // Looks up the constructor that takes the 26 declared parameters followed by an Int mask
        // and a marker parameter. The parameter types must match Customer's constructor order
        // exactly, or the lookup throws NoSuchMethodException.
        val localConstructor: Constructor<Customer> = this.constructorRef
                ?: Customer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, List::class.java, Gender::class.java, String::class.java,
                        ZonedDateTime::class.java, String::class.java,
                        CustomerExtensionAttributes::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java,
                        ZonedDateTime::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, LocalDate::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        TopsPrime::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Passes null for parameter 23 and for the trailing marker. For every bit still set in
        // mask0, the constructor ignores the passed argument and uses that parameter's default.
        // This is why the 0, false and null placeholders do no harm.
        return localConstructor.newInstance(storeId, firstName, addresses, gender, prefix, createdAt,
                middleName, extensionAttributes, confirmation, suffix, defaultShipping, lastName,
                customAttributes, updatedAt, disableAutoGroupChange, groupId, dob, id, defaultBilling,
                websiteId, email, createdIn, taxVat, null, topsPrime, noAskToMerge, mask0, null)
    }

    /**
     * The value must not be null.
     */
    override fun toJson(writer: JsonWriter, value_: Customer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table. Reading this output back
        // therefore clears every mapped bit and takes the direct constructor route in fromJson.
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("addresses")
        listOfAddressAdapter.toJson(writer, value_.addresses)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("middlename")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("extension_attributes")
        customerExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("confirmation")
        stringAdapter.toJson(writer, value_.confirmation)
        writer.name("suffix")
        stringAdapter.toJson(writer, value_.suffix)
        writer.name("default_shipping")
        stringAdapter.toJson(writer, value_.defaultShipping)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("disable_auto_group_change")
        intAdapter.toJson(writer, value_.disableAutoGroupChange)
        writer.name("group_id")
        intAdapter.toJson(writer, value_.groupId)
        writer.name("dob")
        // dob is written through the same qualified adapter that read it, so the two conversions
        // stay paired.
        localDateAtMinLocalDateAdapter.toJson(writer, value_.dob)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("default_billing")
        stringAdapter.toJson(writer, value_.defaultBilling)
        writer.name("website_id")
        intAdapter.toJson(writer, value_.websiteId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("created_in")
        stringAdapter.toJson(writer, value_.createdIn)
        writer.name("taxvat")
        stringAdapter.toJson(writer, value_.taxVat)
        writer.name("tops_prime")
        // The constructor parameter at index 23 has no key and is never written. A Customer
        // written and then read back gets that parameter's default, not its earlier value.
        topsPrimeAdapter.toJson(writer, value_.topsPrime)
        writer.name("no_ask_to_merge")
        booleanAdapter.toJson(writer, value_.noAskToMerge)
        // Closes the object opened at the start, after the last of the 25 keys.
        writer.endObject()
    }
}
