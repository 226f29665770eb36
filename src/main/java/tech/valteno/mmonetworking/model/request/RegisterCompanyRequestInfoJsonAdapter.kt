/*
 * Converts RegisterCompanyRequestInfo to and from a JSON object with snake_case keys, using Moshi.
 * fromJson reads the object key by key and hands each value to a delegate adapter taken from the
 * Moshi instance at construction. It also records in a bit mask which of the fourteen keys
 * appeared. When every key is present it calls the primary constructor; otherwise it uses a
 * defaults constructor found by reflection and cached in constructorRef for later calls. toJson
 * writes all fourteen properties back under the same keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.CompanyExtensionAttributes

class RegisterCompanyRequestInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterCompanyRequestInfo>() {
    /**
     * selectName returns each key's position in this list, so the case labels 0..13 and the mask
     * bits 1 shl 0 .. 1 shl 13 both follow this order; reordering or inserting a key without
     * changing them sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("super_user_id",
        "vat_tax_id", "city", "street", "company_name", "region_id", "postcode", "company_email",
        "telephone", "region", "customer_group_id", "country_id", "status", "extension_attribute")

    /**
     * One String adapter serves every String property; the name argument only matters when Moshi
     * reports a lookup problem.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "superUserId")

    /**
     * The parameterized List<String> type lets Moshi resolve an adapter for the element type, so
     * street is read from a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "street")

    /**
     * Looked up by the primitive int type, so status is read and written as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    private val companyExtensionAttributesAdapter: JsonAdapter<CompanyExtensionAttributes> =
        moshi.adapter(CompanyExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    /**
     * Holds the defaults constructor, filled the first time an object lacks some key. It is
     * volatile so a value stored by one thread is seen by others; if two threads race, the lookup
     * simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterCompanyRequestInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "RegisterCompanyRequestInfo" + ')'

    override fun fromJson(reader: JsonReader): RegisterCompanyRequestInfo {
        // Every bit starts set, and bit i is cleared when the key at index i of options is read,
        // so any bit still set afterwards marks a property absent from the JSON.
        var mask = -1
        reader.beginObject()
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
        // Starts at 0 rather than null because a primitive int parameter cannot receive null
        // through newInstance, and the defaults constructor is called even when status was absent.
        var status: Int? = 0
        var extensionAttributes: CompanyExtensionAttributes? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options, together with their values, are skipped, so extra
                    // fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with a JsonDataException that names both
                    // the property and the key, instead of being stored.
                    superUserId = this.stringAdapter.fromJson(reader)
                    if (superUserId == null) {
                        throw Util.unexpectedNull(
                            "superUserId", "super_user_id",
                            reader
                        )
                    }

                    // Clears bit 0; a repeated key overwrites the earlier value and clears the
                    // same bit again, so the last occurrence wins.
                    mask = mask and 1.inv()
                }
                1 -> {
                    vatTaxId = this.stringAdapter.fromJson(reader)
                    if (vatTaxId == null) {
                        throw Util.unexpectedNull(
                            "vatTaxId", "vat_tax_id",
                            reader
                        )
                    }

                    mask = mask and 2.inv()
                }
                2 -> {
                    city = this.stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }

                    mask = mask and 4.inv()
                }
                3 -> {
                    street = this.listOfStringAdapter.fromJson(reader)
                    if (street == null) {
                        throw Util.unexpectedNull("street", "street", reader)
                    }

                    mask = mask and 8.inv()
                }
                4 -> {
                    companyName = this.stringAdapter.fromJson(reader)
                    if (companyName == null) {
                        throw Util.unexpectedNull(
                            "companyName", "company_name",
                            reader
                        )
                    }

                    mask = mask and 0x10.inv()
                }
                5 -> {
                    regionId = this.stringAdapter.fromJson(reader)
                    if (regionId == null) {
                        throw Util.unexpectedNull(
                            "regionId", "region_id",
                            reader
                        )
                    }

                    mask = mask and 0x20.inv()
                }
                6 -> {
                    postcode = this.stringAdapter.fromJson(reader)
                    if (postcode == null) {
                        throw Util.unexpectedNull("postcode", "postcode", reader)
                    }

                    mask = mask and 0x40.inv()
                }
                7 -> {
                    companyEmail = this.stringAdapter.fromJson(reader)
                    if (companyEmail == null) {
                        throw Util.unexpectedNull(
                            "companyEmail", "company_email",
                            reader
                        )
                    }

                    mask = mask and 0x80.inv()
                }
                8 -> {
                    telephone = this.stringAdapter.fromJson(reader)
                    if (telephone == null) {
                        throw Util.unexpectedNull("telephone", "telephone", reader)
                    }

                    mask = mask and 0x100.inv()
                }
                9 -> {
                    region = this.stringAdapter.fromJson(reader)
                    if (region == null) {
                        throw Util.unexpectedNull("region", "region", reader)
                    }

                    mask = mask and 0x200.inv()
                }
                10 -> {
                    customerGroupId = this.stringAdapter.fromJson(reader)
                    if (customerGroupId == null) {
                        throw Util.unexpectedNull(
                            "customerGroupId", "customer_group_id",
                            reader
                        )
                    }

                    mask = mask and 0x400.inv()
                }
                11 -> {
                    countryId = this.stringAdapter.fromJson(reader)
                    if (countryId == null) {
                        throw Util.unexpectedNull(
                            "countryId", "country_id",
                            reader
                        )
                    }

                    mask = mask and 0x800.inv()
                }
                12 -> {
                    // Same null rule as the string fields; a non-number value is rejected by
                    // intAdapter itself.
                    status = this.intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }

                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    // The nested object is read by whatever adapter Moshi supplies for
                    // CompanyExtensionAttributes; this adapter only enforces non-null.
                    extensionAttributes = this.companyExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull(
                            "extensionAttributes", "extension_attribute",
                            reader
                        )
                    }

                    mask = mask and 0x2000.inv()
                }
            }
        }

        reader.endObject()
        // -16384 is -1 with the low fourteen bits cleared (the inverse of 0x3FFF), meaning every
        // key was seen. The !! assertions below cannot fail, because each branch above throws on
        // null before clearing its bit.
        if (mask == -16384) {
            return RegisterCompanyRequestInfo(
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
                status = status!!,
                extensionAttributes = extensionAttributes!!
            )
        } else {
            // The volatile field is read once into a local, so the null check and the later use
            // see the same value.
            val localConstructor: Constructor<RegisterCompanyRequestInfo>? =
                this.constructorRef

            val constructor: Constructor<RegisterCompanyRequestInfo> = if (localConstructor == null) {
                // These types describe the defaults constructor Kotlin provides for default
                // arguments: the fourteen property types in constructor order, then an int mask
                // and the marker class. They must match RegisterCompanyRequestInfo's primary
                // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
                val paramTypes: Array<Class<*>> = arrayOf(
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
                    Int::class.javaPrimitiveType!!,
                    CompanyExtensionAttributes::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
                RegisterCompanyRequestInfo::class.java.getDeclaredConstructor(*paramTypes)
                    .also {
                        this.constructorRef = it
                    }
            } else {
                localConstructor
            }

            // Example: input that lacks only status leaves bit 0x1000 set, so mask is -16384 or
            // 0x1000 = -12288. The constructor then receives status 0 along with that mask. Absent
            // object-typed properties are passed as null, and the final null fills the marker
            // slot.
            val result = constructor.newInstance(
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
                status,
                extensionAttributes,
                mask, null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter,
        value: RegisterCompanyRequestInfo?) {
        // Null values are refused here; wrapping the adapter with nullSafe() makes Moshi write
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every property is written, so the output always holds all fourteen keys in this
            // order, whichever keys were present when the object was read. The names must match
            // options for a value to survive a round trip.
            writer.beginObject()
            writer.name("super_user_id")
            this.stringAdapter.toJson(writer, value.superUserId)
            writer.name("vat_tax_id")
            this.stringAdapter.toJson(writer, value.vatTaxId)
            writer.name("city")
            this.stringAdapter.toJson(writer, value.city)
            writer.name("street")
            this.listOfStringAdapter.toJson(writer, value.street)
            writer.name("company_name")
            this.stringAdapter.toJson(writer, value.companyName)
            writer.name("region_id")
            this.stringAdapter.toJson(writer, value.regionId)
            writer.name("postcode")
            this.stringAdapter.toJson(writer, value.postcode)
            writer.name("company_email")
            this.stringAdapter.toJson(writer, value.companyEmail)
            writer.name("telephone")
            this.stringAdapter.toJson(writer, value.telephone)
            writer.name("region")
            this.stringAdapter.toJson(writer, value.region)
            writer.name("customer_group_id")
            this.stringAdapter.toJson(writer, value.customerGroupId)
            writer.name("country_id")
            this.stringAdapter.toJson(writer, value.countryId)
            writer.name("status")
            this.intAdapter.toJson(writer, value.status)
            writer.name("extension_attribute")
            this.companyExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
            writer.endObject()
        }
    }
}
