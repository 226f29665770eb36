/*
 * Reads and writes PickupLocationAdditionalAddressInfo as a JSON object with Moshi. fromJson
 * matches each key against a fixed option list and records the keys it sees in a bit mask. If all
 * six keys are seen it calls the primary constructor; otherwise it calls the reflective defaults
 * constructor, cached in constructorRef, so absent fields get their empty-string defaults.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickupLocationAdditionalAddressInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PickupLocationAdditionalAddressInfo>() {
    /**
     * The order here is the index selectName returns, and it must match the when branches below: 0
     * is subdistrict_id and 5 is district_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subdistrict_id", "subdistrict", "district", "region_id",
            "region_name", "district_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "subDistrictId")

    /**
     * The capacity of 57 is the exact length: 21 characters for the prefix, 35 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PickupLocationAdditionalAddressInfo")
            .append(')') }

    override fun fromJson(reader: JsonReader): PickupLocationAdditionalAddressInfo {
        var subDistrictId: String? = null
        var subDistrict: String? = null
        var district: String? = null
        var regionId: String? = null
        var regionName: String? = null
        var districtId: String? = null
        // Bits 0 to 5 each stand for one property and start set, which means use the default.
        // Reading a key clears its bit, so once all six are read the value is -1 with its low six
        // bits cleared, which is -64.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are dropped along with their values, so extra
                    // fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subDistrictId = stringAdapter.fromJson(reader)
                    if (subDistrictId == null) {
                        // An explicit JSON null is rejected rather than replaced by the default,
                        // because the property is a non-null String.
                        throw Util.unexpectedNull("subDistrictId", "subdistrict_id", reader)
                    }
                    // If a key appears twice, the later value wins and the bit stays cleared.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subDistrict = stringAdapter.fromJson(reader)
                    if (subDistrict == null) {
                        throw Util.unexpectedNull("subDistrict", "subdistrict", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    district = stringAdapter.fromJson(reader)
                    if (district == null) {
                        throw Util.unexpectedNull("district", "district", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    regionId = stringAdapter.fromJson(reader)
                    if (regionId == null) {
                        throw Util.unexpectedNull("regionId", "region_id", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    regionName = stringAdapter.fromJson(reader)
                    if (regionName == null) {
                        throw Util.unexpectedNull("regionName", "region_name", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    districtId = stringAdapter.fromJson(reader)
                    if (districtId == null) {
                        throw Util.unexpectedNull("districtId", "district_id", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -64 means every key was present, so every local is non-null and the primary
        // constructor can be called directly.
        return if (mask0 == -64) {
            PickupLocationAdditionalAddressInfo(
                subDistrictId!!,
                subDistrict!!,
                district!!,
                regionId!!,
                regionName!!,
                districtId!!
            )
        } else {
            // Kotlin generates the constructor that takes six Strings, an Int mask and the marker
            // to handle default arguments. It is looked up once and kept in constructorRef.
            val localConstructor: Constructor<PickupLocationAdditionalAddressInfo> = this.constructorRef ?:
                PickupLocationAdditionalAddressInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Bits that are still set tell the constructor which arguments to replace with
            // defaults, so the nulls for missing keys are ignored. For example, reading only
            // district gives a mask of -5, and the other five fields become empty strings.
            localConstructor.newInstance(subDistrictId, subDistrict, district, regionId, regionName,
                districtId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickupLocationAdditionalAddressInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, empty strings included, so the output always carries all six
        // keys in this order.
        writer.beginObject()
        writer.name("subdistrict_id")
        stringAdapter.toJson(writer, value_.subDistrictId)
        writer.name("subdistrict")
        stringAdapter.toJson(writer, value_.subDistrict)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("region_id")
        stringAdapter.toJson(writer, value_.regionId)
        writer.name("region_name")
        stringAdapter.toJson(writer, value_.regionName)
        writer.name("district_id")
        stringAdapter.toJson(writer, value_.districtId)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to the others. Concurrent
     * first calls may each do the lookup, and the last store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PickupLocationAdditionalAddressInfo>? = null
}
