/*
 * Converts between JSON objects and OmniPickupLocationAddress values using Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed list of names and reads the value
 * through a shared String or Int delegate. It records which of the sixteen properties it saw by
 * clearing bits in an int mask. When every property was seen, it calls the constructor directly.
 * Otherwise it finds and caches the defaults constructor by reflection and passes the mask, so
 * absent properties take their declared defaults; toJson writes all sixteen properties back under
 * the same keys.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to fetch the two delegate adapters. Besides them, the
 * adapter keeps just the cached constructor between calls.
 */
class OmniPickupLocationAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OmniPickupLocationAddress>() {

    /**
     * The position of each name here (0–15) is both the when branch that handles it and the bit
     * cleared in mask0. Reordering names means changing the branches and masks together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("building", "city",
        "contact_number", "country_code", "district", "district_id", "latitude", "longitude",
        "post_code", "region", "region_id", "soi", "street", "street_number", "sub_district",
        "sub_district_id")

    /**
     * One delegate serves all thirteen string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "building")

    /**
     * One delegate serves the three id properties: district_id, region_id and sub_district_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "districtId")

    @Volatile
    private var constructorRef: Constructor<OmniPickupLocationAddress>? = null

    /**
     * Returns a fixed label naming the target type, for diagnostics.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OmniPickupLocationAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): OmniPickupLocationAddress {
        // All 32 bits start set and each property read clears its own bit. After the loop, any set
        // bit among the low sixteen marks a property whose key never appeared.
        var mask0 = -1
        reader.beginObject()
        var building: String? = null
        var city: String? = null
        var contactNumber: String? = null
        var countryCode: String? = null
        var district: String? = null
        // The id locals start at 0 rather than null because the reflective call passes them into
        // primitive int parameters. The constructor ignores that 0 whenever the matching mask bit
        // is still set.
        var districtId: Int? = 0
        var latitude: String? = null
        var longitude: String? = null
        var postCode: String? = null
        var region: String? = null
        var regionId: Int? = 0
        var soi: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var subDistrict: String? = null
        var subDistrictId: Int? = 0
        while (reader.hasNext()) {
            // selectName gives the matching option index, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    building = stringAdapter.fromJson(reader)
                    // An explicit JSON null for any property throws, naming both the Kotlin
                    // property and the JSON key. Only a missing key falls back to a default.
                    if (building == null) {
                        throw Util.unexpectedNull("building", "building", reader)
                    }

                    // Clears bit 0. If a key repeats, the later value overwrites the earlier one
                    // and clearing the bit again changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    contactNumber = stringAdapter.fromJson(reader)
                    if (contactNumber == null) {
                        throw Util.unexpectedNull("contactNumber", "contact_number", reader)
                    }

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "country_code", reader)
                    }

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    district = stringAdapter.fromJson(reader)
                    if (district == null) {
                        throw Util.unexpectedNull("district", "district", reader)
                    }

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // The id branches follow the same pattern through the Int delegate; this one
                    // clears bit 5.
                    districtId = intAdapter.fromJson(reader)
                    if (districtId == null) {
                        throw Util.unexpectedNull("districtId", "district_id", reader)
                    }

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    latitude = stringAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    longitude = stringAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    postCode = stringAdapter.fromJson(reader)
                    if (postCode == null) {
                        throw Util.unexpectedNull("postCode", "post_code", reader)
                    }

                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    region = stringAdapter.fromJson(reader)
                    if (region == null) {
                        throw Util.unexpectedNull("region", "region", reader)
                    }

                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    regionId = intAdapter.fromJson(reader)
                    if (regionId == null) {
                        throw Util.unexpectedNull("regionId", "region_id", reader)
                    }

                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    soi = stringAdapter.fromJson(reader)
                    if (soi == null) {
                        throw Util.unexpectedNull("soi", "soi", reader)
                    }

                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    street = stringAdapter.fromJson(reader)
                    if (street == null) {
                        throw Util.unexpectedNull("street", "street", reader)
                    }

                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    streetNumber = stringAdapter.fromJson(reader)
                    if (streetNumber == null) {
                        throw Util.unexpectedNull("streetNumber", "street_number", reader)
                    }

                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    subDistrict = stringAdapter.fromJson(reader)
                    if (subDistrict == null) {
                        throw Util.unexpectedNull("subDistrict", "sub_district", reader)
                    }

                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    subDistrictId = intAdapter.fromJson(reader)
                    if (subDistrictId == null) {
                        throw Util.unexpectedNull("subDistrictId", "sub_district_id", reader)
                    }

                    // Bit 15 is the last of the sixteen property bits, so the upper sixteen bits
                    // of mask0 are never cleared.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }

        // Consumes the closing brace; reading must end exactly at the object's end before
        // construction.
        reader.endObject()
        // With all sixteen keys present, bits 0–15 are cleared and mask0 equals 0xffff0000. With
        // only building and city present, mask0 is 0xfffffffc, so the check fails and the defaults
        // path runs with bits 2–15 marking the absent properties.
        if (mask0 == 0xffff0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OmniPickupLocationAddress(
                building = building as String,
                city = city as String,
                contactNumber = contactNumber as String,
                countryCode = countryCode as String,
                district = district as String,
                districtId = districtId!!,
                latitude = latitude as String,
                longitude = longitude as String,
                postCode = postCode as String,
                region = region as String,
                regionId = regionId!!,
                soi = soi as String,
                street = street as String,
                streetNumber = streetNumber as String,
                subDistrict = subDistrict as String,
                subDistrictId = subDistrictId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                OmniPickupLocationAddress::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The parameter list above is the sixteen property types in constructor order,
                    // then an int for the mask and the marker type. If it differs from the class's
                    // actual constructor, getDeclaredConstructor throws NoSuchMethodException. The
                    // found constructor is stored so later reads skip the lookup.
                    this.constructorRef = it
                }
            // Absent strings go in as null and absent ids as 0. The constructor replaces every
            // argument whose mask bit is set with its default. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                building,
                city,
                contactNumber,
                countryCode,
                district,
                districtId,
                latitude,
                longitude,
                postCode,
                region,
                regionId,
                soi,
                street,
                streetNumber,
                subDistrict,
                subDistrictId,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OmniPickupLocationAddress?,
    ) {
        // A null value is rejected outright; nullable values have to go through a nullSafe
        // wrapper, which handles null before reaching this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in the same order and under the same keys that fromJson reads.
        // Output from this method therefore parses back along the direct-constructor path.
        writer.beginObject()
        writer.name("building")
        stringAdapter.toJson(writer, value_.building)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("contact_number")
        stringAdapter.toJson(writer, value_.contactNumber)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("district_id")
        intAdapter.toJson(writer, value_.districtId)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.name("post_code")
        stringAdapter.toJson(writer, value_.postCode)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("region_id")
        intAdapter.toJson(writer, value_.regionId)
        writer.name("soi")
        stringAdapter.toJson(writer, value_.soi)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("street_number")
        stringAdapter.toJson(writer, value_.streetNumber)
        writer.name("sub_district")
        stringAdapter.toJson(writer, value_.subDistrict)
        writer.name("sub_district_id")
        intAdapter.toJson(writer, value_.subDistrictId)
        writer.endObject()
    }
}
