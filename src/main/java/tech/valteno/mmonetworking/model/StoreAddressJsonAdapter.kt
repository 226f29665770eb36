/*
 * Converts StoreAddress to and from JSON with Moshi. fromJson walks the object once and matches
 * each key against options by index. It decodes each value with one of four delegate adapters
 * taken from the supplied Moshi, and clears one bit of a mask for each property it reads. If every
 * bit is cleared, it calls the primary constructor directly. Otherwise it calls Kotlin's defaults
 * constructor, looked up by reflection and cached in constructorRef, and passes the mask so that
 * omitted properties take their declared defaults. toJson always writes all thirteen keys in one
 * fixed order.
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
 * The Moshi instance is only used by the property initializers to fetch delegate adapters, and no
 * reference to it is kept.
 */
class StoreAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreAddress>() {

    /**
     * selectName returns the index in this list, so the when branches and the mask bits in
     * fromJson depend on this exact order; adding or reordering a key means changing all three
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "coordinates", "country_id",
            "district", "district_id", "id", "postcode", "region", "region_id", "retailer_id", "street",
            "subdistrict", "subdistrict_id")

    /**
     * One adapter is shared by all six String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "city")

    private val storeCoordinatesAdapter: JsonAdapter<StoreCoordinates> =
            moshi.adapter<StoreCoordinates>(StoreCoordinates::class.java, emptySet(), "coordinates")

    /**
     * This primitive int adapter is shared by all five Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "districtId")

    /**
     * The parameterized List<String> type is needed because List::class.java alone carries no
     * element type for the delegate to decode.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "street")

    @Volatile
    private var constructorRef: Constructor<StoreAddress>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StoreAddress").append(')')
    }

    /**
     * The reader must be positioned at the start of an object; if a key appears twice, the later
     * value overwrites the earlier one and its mask bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): StoreAddress {
        var city: String? = null
        var coordinates: StoreCoordinates? = null
        var countryId: String? = null
        var district: String? = null
        // The initial 0 is never used as a real value: either the key assigns it, or its mask bit
        // stays set and the defaults constructor replaces it.
        var districtId: Int? = 0
        var id: Int? = 0
        var postcode: String? = null
        var region: String? = null
        var regionId: Int? = 0
        var retailerId: Int? = 0
        var street: List<String>? = null
        var subDistrict: String? = null
        var subDistrictId: Int? = 0
        // Each cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the property's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; only an
                    // absent key gets the default.
                    city = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("city", "city", reader)
                    // The bit number equals the options index; reading city takes mask from -1 to
                    // -2.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    coordinates = storeCoordinatesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("coordinates", "coordinates", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    countryId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("countryId", "country_id", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    district = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("district", "district", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    districtId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("districtId", "district_id", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    postcode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("postcode", "postcode", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    region = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("region", "region", reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    regionId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("regionId", "region_id", reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    retailerId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("retailerId", "retailer_id", reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    street = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("street", "street", reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    subDistrict = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subDistrict", "subdistrict", reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    subDistrictId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subDistrictId", "subdistrict_id", reader)
                    mask = mask and (1 shl 12).inv()
                }
                -1 -> {
                    // Both the unknown name and its whole value are consumed so the reader stays
                    // aligned; the mask is untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All thirteen properties were read, so no defaults are needed
        if (mask == ((((((((0 or (1 shl 0)) or (1 shl 1)) or (1 shl 2)) or (1 shl 3)) or (1 shl 4)) or
                        (1 shl 5)) or (1 shl 6)) or (1 shl 7) or (1 shl 8) or (1 shl 9) or (1 shl 10) or
                (1 shl 11) or (1 shl 12)).inv()) {
            // The test above compares mask with all thirteen low bits cleared, which is -8192.
            // Each cleared bit means its variable was assigned a non-null value, so none of the !!
            // below can throw. JSON holding only city and id leaves mask at -34, which sends
            // control to the else branch.
            return StoreAddress(
                    city = city!!,
                    coordinates = coordinates!!,
                    countryId = countryId!!,
                    district = district!!,
                    districtId = districtId!!,
                    id = id!!,
                    postcode = postcode!!,
                    region = region!!,
                    regionId = regionId!!,
                    retailerId = retailerId!!,
                    street = street!!,
                    subDistrict = subDistrict!!,
                    subDistrictId = subDistrictId!!
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructorRef = constructorRef
            // This local shadows the field so the volatile field is read only once per call.
            val constructorRef: Constructor<StoreAddress>
            if (localConstructorRef == null) {
                // The list is the thirteen property types in declaration order, then an Int for
                // the mask, then the marker type. It must match StoreAddress's constructor
                // exactly, or getDeclaredConstructor throws NoSuchMethodException.
                constructorRef = StoreAddress::class.java.getDeclaredConstructor(String::class.java,
                        StoreCoordinates::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        List::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            else {
                constructorRef = localConstructorRef
            }
            // Absent properties are passed as null or the placeholder 0 with their bits still set,
            // and the constructor substitutes the declared default for each of them; the trailing
            // null fills the marker parameter. With mask -34, every property except city and id
            // gets its default.
            return constructorRef.newInstance(city,
                         coordinates,
                         countryId,
                         district,
                         districtId,
                         id,
                         postcode,
                         region,
                         regionId,
                         retailerId,
                         street,
                         subDistrict,
                         subDistrictId,
                         mask,
                         null)
        }
    }

    /**
     * Null is rejected rather than written as JSON null; callers that need nullable output wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StoreAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when it holds its default value, so the output read back by
        // fromJson takes the direct-constructor path.
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("coordinates")
        storeCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("country_id")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("district_id")
        intAdapter.toJson(writer, value_.districtId)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("postcode")
        stringAdapter.toJson(writer, value_.postcode)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("region_id")
        intAdapter.toJson(writer, value_.regionId)
        writer.name("retailer_id")
        intAdapter.toJson(writer, value_.retailerId)
        writer.name("street")
        // The street list is written as a JSON array of strings by the parameterized list adapter.
        listOfStringAdapter.toJson(writer, value_.street)
        writer.name("subdistrict")
        stringAdapter.toJson(writer, value_.subDistrict)
        writer.name("subdistrict_id")
        intAdapter.toJson(writer, value_.subDistrictId)
        writer.endObject()
    }
}
