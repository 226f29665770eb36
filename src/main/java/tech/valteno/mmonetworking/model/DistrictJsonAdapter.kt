/*
 * Converts District objects to and from JSON objects with Moshi. Reading walks the object once,
 * matches each key against a fixed name table, stores each value in a local and clears that key's
 * bit in an int mask. When all eight keys were seen, the primary constructor is called directly.
 * Otherwise the constructor that takes the mask and a marker is looked up by reflection once,
 * cached, and invoked so that missing properties get their declared defaults. Writing emits all
 * eight keys in a fixed order through the same string and list adapters.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DistrictJsonAdapter(moshi: Moshi) : JsonAdapter<District>() {
    /**
     * The index of a name in this table is what selectName returns, so its order must match the
     * when branches 0 to 7 in fromJson; a key not in the table yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default_name", "code",
        "region_id", "district_id", "name", "country_id", "region_code", "subdistrict")

    /**
     * One String adapter is shared by all seven string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "defaultName")

    /**
     * Reads and writes the subdistrict array, handing each element to the adapter Moshi supplies
     * for SubDistrict.
     */
    private val listOfSubDistrictAdapter: JsonAdapter<List<SubDistrict>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubDistrict::class.java),
            emptySet(), "subDistricts")

    @Volatile
    private var constructorRef: Constructor<District>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("District").append(')')
    }

    override fun fromJson(reader: JsonReader): District {
        var defaultNameValue: String? = null
        var codeValue: String? = null
        var regionIdValue: String? = null
        var districtIdValue: String? = null
        var nameValue: String? = null
        var countryIdValue: String? = null
        var regionCodeValue: String? = null
        var subDistrictsValue: List<SubDistrict>? = null
        // A set bit marks a parameter that was not read and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader moves on to the
                    // next key and the mask stays unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here instead of falling back to the default; a
                    // repeated key simply overwrites the earlier value.
                    defaultNameValue = stringAdapter.fromJson(reader)
                    if (defaultNameValue == null) {
                        throw Util.unexpectedNull("defaultName", "default_name", reader)
                    }
                    // Clearing bit 0 marks default_name as present; for example, -1 and the
                    // inverse of 0x01 gives -2.
                    mask = mask and (0x01.inv())
                }
                1 -> {
                    codeValue = stringAdapter.fromJson(reader)
                    if (codeValue == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask = mask and (0x02.inv())
                }
                2 -> {
                    regionIdValue = stringAdapter.fromJson(reader)
                    if (regionIdValue == null) {
                        throw Util.unexpectedNull("regionId", "region_id", reader)
                    }
                    mask = mask and (0x04.inv())
                }
                3 -> {
                    districtIdValue = stringAdapter.fromJson(reader)
                    if (districtIdValue == null) {
                        throw Util.unexpectedNull("districtId", "district_id", reader)
                    }
                    mask = mask and (0x08.inv())
                }
                4 -> {
                    nameValue = stringAdapter.fromJson(reader)
                    if (nameValue == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    countryIdValue = stringAdapter.fromJson(reader)
                    if (countryIdValue == null) {
                        throw Util.unexpectedNull("countryId", "country_id", reader)
                    }
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    regionCodeValue = stringAdapter.fromJson(reader)
                    if (regionCodeValue == null) {
                        throw Util.unexpectedNull("regionCode", "region_code", reader)
                    }
                    mask = mask and (0x40.inv())
                }
                7 -> {
                    subDistrictsValue = listOfSubDistrictAdapter.fromJson(reader)
                    if (subDistrictsValue == null) {
                        throw Util.unexpectedNull("subDistricts", "subdistrict", reader)
                    }
                    mask = mask and (0x80.inv())
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, which happens only when every one of the
        // eight keys was read, so every local is non-null and the !! assertions hold.
        if (mask == -256) {
            return District(
                defaultName = defaultNameValue!!,
                code = codeValue!!,
                regionId = regionIdValue!!,
                districtId = districtIdValue!!,
                name = nameValue!!,
                countryId = countryIdValue!!,
                regionCode = regionCodeValue!!,
                subDistricts = subDistrictsValue!!
            )
        } else {
            // At least one key was missing, so the constructor taking seven Strings, a List, an
            // int mask and a marker is used; it is looked up once and kept in constructorRef.
            @Suppress("LocalVariableName", "DEPRECATION")
            val localConstructorRef = this.constructorRef
                ?: District::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Missing properties are passed as null, and their set mask bits make the constructor
            // substitute the declared defaults; for example, a body with only name gives mask -17,
            // so only name comes from the JSON.
            return localConstructorRef.newInstance(
                defaultNameValue, codeValue, regionIdValue, districtIdValue, nameValue,
                countryIdValue, regionCodeValue, subDistrictsValue, mask, null
            )
        }
    }

    /**
     * A null District is refused; nullable values need the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: District?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even empty strings and empty lists, so the output always
        // contains all eight keys.
        writer.beginObject()
        writer.name("default_name")
        stringAdapter.toJson(writer, value_.defaultName)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("region_id")
        stringAdapter.toJson(writer, value_.regionId)
        writer.name("district_id")
        stringAdapter.toJson(writer, value_.districtId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("country_id")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("region_code")
        stringAdapter.toJson(writer, value_.regionCode)
        writer.name("subdistrict")
        listOfSubDistrictAdapter.toJson(writer, value_.subDistricts)
        writer.endObject()
    }
}
