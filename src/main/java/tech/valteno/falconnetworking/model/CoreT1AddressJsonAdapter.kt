/*
 * Converts between JSON objects and CoreT1Address using Moshi, with one String adapter shared by
 * all fourteen fields. fromJson reads names in any order and looks them up in the options table.
 * It keeps a bit mask of which fields appeared, then builds the object directly when all are
 * present, or through a cached reflective defaults constructor when some are missing. toJson
 * writes the fields back in one fixed order.
 */
package tech.valteno.falconnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CoreT1AddressJsonAdapter(moshi: Moshi) : JsonAdapter<CoreT1Address>() {
    /**
     * The position of each name here is the index that selectName returns, and index i matches
     * mask bit 1 shl i in fromJson. Reordering or adding names means the when branches, the mask
     * constants and the -16384 check must all change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressType", "city",
            "country", "district", "floor", "homeNo", "moo", "postalCode", "road", "soi",
            "subDistrict", "typeOfHousing", "villageOrBuilding", "yak")

    /**
     * Every field is a String, so this one delegate reads and writes all fourteen values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "addressType")

    /**
     * Caches the defaults constructor after its first reflective lookup. Volatile makes a value
     * stored by one thread visible to others. Two threads racing here at worst both do the lookup,
     * and both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CoreT1Address>? = null

    override fun toString(): String = buildString(35) {
                append("GeneratedJsonAdapter(").append("CoreT1Address").append(')')
            }

    /**
     * Absent keys and explicit nulls are handled differently. An absent key leaves its bit set so
     * the class default is used. A JSON null for a present key throws through Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): CoreT1Address {
        var addressType: String? = null
        var city: String? = null
        var country: String? = null
        var district: String? = null
        var floor: String? = null
        var homeNo: String? = null
        var moo: String? = null
        var postalCode: String? = null
        var road: String? = null
        var soi: String? = null
        var subDistrict: String? = null
        var typeOfHousing: String? = null
        var villageOrBuilding: String? = null
        var yak: String? = null
        // Starts with every bit set, and each field read clears its own bit. A bit still set after
        // the loop marks a field that never appeared, and the defaults constructor must supply
        // that value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared only after a non-null value has been read, so a failed
                    // read never marks the field as present.
                    addressType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressType", "addressType", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district", "district", reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    floor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("floor", "floor", reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    homeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeNo", "homeNo", reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    moo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moo", "moo", reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    road = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("road", "road", reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    soi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soi", "soi", reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    subDistrict = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subDistrict", "subDistrict", reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    typeOfHousing = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeOfHousing", "typeOfHousing", reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    villageOrBuilding = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("villageOrBuilding", "villageOrBuilding", reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    yak = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yak", "yak", reader)
                    mask0 = mask0 and (8192.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader lined up on the next
                    // key, so extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with its low fourteen bits cleared, meaning every field was seen. For
        // example, if only city is missing, bit 2 stays set, the mask is -16382, and the else
        // branch runs.
        if (mask0 == -16384) {
            // Each of these variables was assigned a non-null value whenever its bit was cleared,
            // so none of the !! checks can fail here.
            return CoreT1Address(
                addressType = addressType!!,
                city = city!!,
                country = country!!,
                district = district!!,
                floor = floor!!,
                homeNo = homeNo!!,
                moo = moo!!,
                postalCode = postalCode!!,
                road = road!!,
                soi = soi!!,
                subDistrict = subDistrict!!,
                typeOfHousing = typeOfHousing!!,
                villageOrBuilding = villageOrBuilding!!,
                yak = yak!!
            )
        } else {
            // This is the Kotlin-generated constructor that takes the fourteen values, an Int bit
            // mask of parameters to default, and a marker argument. It is looked up once and then
            // reused from constructorRef.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CoreT1Address> =
                this.constructorRef ?:
                    (CoreT1Address::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // Missing fields are passed as null. Their bits are still set in mask0, so the
            // constructor replaces them with the declared defaults. The final null fills the
            // marker slot.
            return localConstructor.newInstance(
                addressType,
                city,
                country,
                district,
                floor,
                homeNo,
                moo,
                postalCode,
                road,
                soi,
                subDistrict,
                typeOfHousing,
                villageOrBuilding,
                yak,
                mask0,
                null
            )
        }
    }

    /**
     * Writing is strict even though reading is lenient. Every field is always written, so output
     * never depends on the class defaults.
     */
    override fun toJson(writer: JsonWriter, value_: CoreT1Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written here must match the options table so that the output can be read back
        // by fromJson.
        writer.beginObject()
        writer.name("addressType")
        stringAdapter.toJson(writer, value_.addressType)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("floor")
        stringAdapter.toJson(writer, value_.floor)
        writer.name("homeNo")
        stringAdapter.toJson(writer, value_.homeNo)
        writer.name("moo")
        stringAdapter.toJson(writer, value_.moo)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("road")
        stringAdapter.toJson(writer, value_.road)
        writer.name("soi")
        stringAdapter.toJson(writer, value_.soi)
        writer.name("subDistrict")
        stringAdapter.toJson(writer, value_.subDistrict)
        writer.name("typeOfHousing")
        stringAdapter.toJson(writer, value_.typeOfHousing)
        writer.name("villageOrBuilding")
        stringAdapter.toJson(writer, value_.villageOrBuilding)
        writer.name("yak")
        stringAdapter.toJson(writer, value_.yak)
        writer.endObject()
    }
}
