/*
 * Converts `Company` objects to and from JSON objects with Moshi, mapping each snake_case key to a
 * Company property. Reading walks the object once and matches keys against a fixed option list.
 * Each option's position picks the `when` branch and the bit cleared in a mask of keys seen. When
 * all sixteen keys appear, the primary constructor is called. Otherwise a Kotlin default-argument
 * constructor, found by reflection and cached, receives the mask so absent properties take their
 * defaults. Writing emits every property under its key in the same order.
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
 * ADAPTER OBJECT JSON PARSE - Parsea `Company`
 */
class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {

    /**
     * Order matters here: a key's position is both the index `selectName` returns and the mask bit
     * the read loop clears. Inserting a key means renumbering the `when` branches and the mask
     * constants together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entity_id",
        "super_user_id",
        "vat_tax_id",
        "city",
        "street",
        "company_name",
        "region_id",
        "postcode",
        "company_email",
        "telephone",
        "region",
        "customer_group_id",
        "country_id",
        "extension_attributes",
        "status",
        "id"
    )

    /**
     * Shared by both `entity_id` and `status`.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "entityId")
    /**
     * Shared by every single-string property, from super_user_id through country_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "superUserId")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "street"
    )
    private val companyExtensionAttributesAdapter: JsonAdapter<CompanyExtensionAttributes> =
        moshi.adapter(
            CompanyExtensionAttributes::class.java,
            emptySet(), "extensionAttributes"
        )
    /**
     * Built from the boxed Integer type, so unlike `intAdapter` its result may be null; only `id`
     * uses it, and only `id` accepts a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Company>? = null

    /**
     * Reads one JSON object. Unknown keys are skipped, and a key repeated in the input keeps its
     * last value. A JSON null for any key except `id` throws instead of falling back to a default.
     */
    override fun fromJson(reader: JsonReader): Company {
        // The two int slots start at 0, not null, because a missing value is still passed to a
        // primitive int parameter of the default-argument constructor, where null could not be
        // unboxed. The set mask bit makes the constructor ignore the 0.
        var entityId: Int? = 0
        var superUserId: String? = null
        var vatTaxId: String? = null
        var city: String? = null
        var street: List<String>? = null
        var companyName: String? = null
        var regionId: String? = null
        var postcode: String? = null
        var companyEmail: String? = null
        var telephone: String? = null
        var region: String? = null
        var customerGroupId: String? = null
        var countryId: String? = null
        var extensionAttributes: CompanyExtensionAttributes? = null
        var status: Int? = 0
        var id: Int? = null
        // Starts with every bit set; bit n is cleared when option n is read, so any set bit among
        // the low sixteen marks a key that never appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unmatched key, consume the name and its whole value, including nested
                    // objects or arrays, so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    entityId = (intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entityId", "entity_id", reader))
                    mask = mask and 1.inv()
                }
                1 -> {
                    superUserId = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("superUserId", "super_user_id", reader))
                    mask = mask and 2.inv()
                }
                2 -> {
                    vatTaxId = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vatTaxId", "vat_tax_id", reader))
                    mask = mask and 4.inv()
                }
                3 -> {
                    city = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader))
                    mask = mask and 8.inv()
                }
                4 -> {
                    street = (listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("street", "street", reader))
                    mask = mask and 16.inv()
                }
                5 -> {
                    companyName = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyName", "company_name", reader))
                    mask = mask and 32.inv()
                }
                6 -> {
                    regionId = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("regionId", "region_id", reader))
                    mask = mask and 64.inv()
                }
                7 -> {
                    postcode = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postcode", "postcode", reader))
                    mask = mask and 128.inv()
                }
                8 -> {
                    companyEmail = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyEmail", "company_email", reader))
                    mask = mask and 256.inv()
                }
                9 -> {
                    telephone = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("telephone", "telephone", reader))
                    mask = mask and 512.inv()
                }
                10 -> {
                    region = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader))
                    mask = mask and 1024.inv()
                }
                11 -> {
                    customerGroupId =
                        (stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("customerGroupId", "customer_group_id", reader))
                    mask = mask and 2048.inv()
                }
                12 -> {
                    countryId = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryId", "country_id", reader))
                    mask = mask and 4096.inv()
                }
                13 -> {
                    extensionAttributes = (companyExtensionAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader))
                    mask = mask and 8192.inv()
                }
                14 -> {
                    status = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader))
                    mask = mask and 16384.inv()
                }
                15 -> {
                    // No null check here: a JSON null is stored as a null id, yet the key still
                    // counts as present in the mask.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
            }
        }
        reader.endObject()
        // -65536 is -1 with bits 0 to 15 cleared, meaning all sixteen keys were read, so every
        // non-null assertion below holds and no defaults are needed.
        if (mask == -65536) {
            return Company(
                entityId = entityId!!,
                superUserId = superUserId!!,
                vatTaxId = vatTaxId!!,
                city = city!!,
                street = street!!,
                companyName = companyName!!,
                regionId = regionId!!,
                postcode = postcode!!,
                companyEmail = companyEmail!!,
                telephone = telephone!!,
                region = region!!,
                customerGroupId = customerGroupId!!,
                countryId = countryId!!,
                extensionAttributes = extensionAttributes!!,
                status = status!!,
                id = id
            )
        } else {
            // The parameter list is the sixteen property types in property order, then an int mask
            // and the Kotlin default-constructor marker; any mismatch makes the lookup fail.
            // Example: JSON missing only `id` gives mask -65536 | 32768 = -32768, with bit 15 set,
            // so `id` takes its default.
            val constructor = constructorRef ?: Company::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CompanyExtensionAttributes::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Missing properties are passed as their placeholder (null or 0), and the constructor
            // replaces them according to the set mask bits; the trailing null fills the marker
            // slot.
            return constructor.newInstance(
                entityId,
                superUserId,
                vatTaxId,
                city,
                street,
                companyName,
                regionId,
                postcode,
                companyEmail,
                telephone,
                region,
                customerGroupId,
                countryId,
                extensionAttributes,
                status,
                id,
                mask,
                null
            )
        }
    }

    /**
     * Writes all sixteen keys in the same order as `options`; a null `value_` is refused here
     * instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Company?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity_id")
        this.intAdapter.toJson(writer, value_.entityId)
        writer.name("super_user_id")
        this.stringAdapter.toJson(writer, value_.superUserId)
        writer.name("vat_tax_id")
        this.stringAdapter.toJson(writer, value_.vatTaxId)
        writer.name("city")
        this.stringAdapter.toJson(writer, value_.city)
        writer.name("street")
        this.listOfStringAdapter.toJson(writer, value_.street)
        writer.name("company_name")
        this.stringAdapter.toJson(writer, value_.companyName)
        writer.name("region_id")
        this.stringAdapter.toJson(writer, value_.regionId)
        writer.name("postcode")
        this.stringAdapter.toJson(writer, value_.postcode)
        writer.name("company_email")
        this.stringAdapter.toJson(writer, value_.companyEmail)
        writer.name("telephone")
        this.stringAdapter.toJson(writer, value_.telephone)
        writer.name("region")
        this.stringAdapter.toJson(writer, value_.region)
        writer.name("customer_group_id")
        this.stringAdapter.toJson(writer, value_.customerGroupId)
        writer.name("country_id")
        this.stringAdapter.toJson(writer, value_.countryId)
        writer.name("extension_attributes")
        this.companyExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Company)"
    }
}
