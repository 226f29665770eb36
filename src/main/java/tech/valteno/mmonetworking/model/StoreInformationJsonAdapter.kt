/*
 * Converts StoreInformation to and from JSON with Moshi, sharing one Int adapter and one String
 * adapter across all twelve properties. Reading matches each key to an index in a fixed option
 * table, stores the value in a local, and clears that index's bit in a mask. The mask then decides
 * whether the primary constructor can be called or whether Kotlin's default-argument constructor
 * must fill in missing properties. Writing emits all twelve keys in the option table's order. The
 * reflective constructor is looked up once and cached in a field shared by later calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreInformation>() {

    /**
     * The order here fixes the index selectName returns and the bit each field clears: index i
     * maps to bit i, so subdistrict_id is bit 0 and tax_id is bit 11, and reordering these strings
     * without the matching branches and masks would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "subdistrict_id", "country_code", "address", "subdistrict",
            "district", "region_id", "postcode", "store_name", "phone_number",
            "district_id", "region", "tax_id")

    /**
     * One instance serves every Int property and the next serves every String property, so the
     * property name passed to each is only the first of its kind.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "subdistrictId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "countryCode")

    @Volatile
    private var constructorRef: Constructor<StoreInformation>? = null

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("StoreInformation").append(')').toString()

    override fun fromJson(reader: JsonReader): StoreInformation {
        // These starting values never become property values: the direct constructor runs only
        // when every key was read, and otherwise the mask tells the constructor to ignore them.
        var subdistrictId: Int? = 0
        var countryCode: String? = null
        var address: String? = null
        var subDistrict: String? = null
        var district: String? = null
        var regionId: Int? = 0
        var postcode: String? = null
        var storeName: String? = null
        var phoneNumber: String? = null
        var districtId: Int? = 0
        var region: String? = null
        var taxId: String? = null

        // All 32 bits start set; each key that is read clears bit i for its index i, so a set bit
        // among the low twelve means that property was absent.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a key not in the
            // table; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                {
                    // subdistrict_id
                    subdistrictId = intAdapter.fromJson(reader)
                    // A JSON null for a non-null property throws a JsonDataException naming both
                    // the property and the JSON key, instead of falling back to the default.
                    if (subdistrictId == null) {
                        throw Util.unexpectedNull("subdistrictId", "subdistrict_id", reader)
                    }
                    // Clears bit 0; each later branch clears the next bit, so 0xfffffffd clears
                    // bit 1 and 0xfffff7ff clears bit 11.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 ->
                {
                    // country_code
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "country_code", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 ->
                {
                    // address
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 ->
                {
                    // subdistrict
                    subDistrict = stringAdapter.fromJson(reader)
                    if (subDistrict == null) {
                        throw Util.unexpectedNull("subDistrict", "subdistrict", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 ->
                {
                    // district
                    district = stringAdapter.fromJson(reader)
                    if (district == null) {
                        throw Util.unexpectedNull("district", "district", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 ->
                {
                    // region_id
                    regionId = intAdapter.fromJson(reader)
                    if (regionId == null) {
                        throw Util.unexpectedNull("regionId", "region_id", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 ->
                {
                    // postcode
                    postcode = stringAdapter.fromJson(reader)
                    if (postcode == null) {
                        throw Util.unexpectedNull("postcode", "postcode", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 ->
                {
                    // store_name
                    storeName = stringAdapter.fromJson(reader)
                    if (storeName == null) {
                        throw Util.unexpectedNull("storeName", "store_name", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 ->
                {
                    // phone_number
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 ->
                {
                    // district_id
                    districtId = intAdapter.fromJson(reader)
                    if (districtId == null) {
                        throw Util.unexpectedNull("districtId", "district_id", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 ->
                {
                    // region
                    region = stringAdapter.fromJson(reader)
                    if (region == null) {
                        throw Util.unexpectedNull("region", "region", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 ->
                {
                    // tax_id
                    taxId = stringAdapter.fromJson(reader)
                    if (taxId == null) {
                        throw Util.unexpectedNull("taxId", "tax_id", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                -1 ->
                {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a whole nested object or array, so an unknown
                    // structured value does not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 11 are cleared and bits 12 to 31 are still set, meaning all
        // twelve keys appeared, so every local is non-null and the !! checks below cannot fail.
        if (mask0 == 0xfffff000.toInt()) {
            return StoreInformation(
                    subdistrictId = subdistrictId!!,//0
                    countryCode = countryCode!!,//1
                    address = address!!,//2
                    subDistrict = subDistrict!!,//3
                    district = district!!,//4
                    regionId = regionId!!,//5
                    postcode = postcode!!,//6
                    storeName = storeName!!,//7
                    phoneNumber = phoneNumber!!,//8
                    districtId = districtId!!,//9
                    region = region!!,//10
                    taxId = taxId!!//11
            )
        } else {
            // For example, an object holding only store_name clears bit 7, giving mask0 =
            // 0xffffff7f, which differs from 0xfffff000, so this branch runs and the other eleven
            // properties take their defaults.
            val localConstructorRef: Constructor<StoreInformation>? = constructorRef
            // These types match Kotlin's default-argument constructor: the twelve properties in
            // declaration order, then an Int bitmask and a DefaultConstructorMarker; any change to
            // StoreInformation's properties must be mirrored here or the lookup throws
            // NoSuchMethodException.
            val constructorVal = localConstructorRef ?: StoreInformation::class.java.getDeclaredConstructor(
                    java.lang.Integer.TYPE, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.Integer.TYPE,
                    java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.Integer.TYPE,
                    java.lang.String::class.java, java.lang.String::class.java,
                    java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 fills the bitmask slot, and each set bit makes the constructor ignore that
            // argument and use the declared default, which is why null Strings and zero Ints for
            // missing keys do no harm; the final null fills the marker slot.
            return constructorVal.newInstance(
                    subdistrictId, // 0
                    countryCode, // 1
                    address, // 2
                    subDistrict, // 3
                    district, // 4
                    regionId, // 5
                    postcode, // 6
                    storeName, // 7
                    phoneNumber, // 8
                    districtId, // 9
                    region, // 10
                    taxId, // 11
                    mask0,
                    null)
        }
    }

    /**
     * Writes every property, even those still at their defaults, so the output carries all twelve
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: StoreInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subdistrict_id")
        intAdapter.toJson(writer, value_.subdistrictId)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("subdistrict")
        stringAdapter.toJson(writer, value_.subDistrict)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("region_id")
        intAdapter.toJson(writer, value_.regionId)
        writer.name("postcode")
        stringAdapter.toJson(writer, value_.postcode)
        writer.name("store_name")
        stringAdapter.toJson(writer, value_.storeName)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("district_id")
        intAdapter.toJson(writer, value_.districtId)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("tax_id")
        stringAdapter.toJson(writer, value_.taxId)
        writer.endObject()
    }
}
