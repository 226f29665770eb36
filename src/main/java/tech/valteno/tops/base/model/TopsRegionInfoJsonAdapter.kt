/*
 * Reads and writes TopsRegionInfo as a JSON object with province, district and subDistrict keys.
 * Each key's value is handed to its own adapter, obtained from the Moshi instance at construction.
 * The nested JSON shape therefore comes from whatever adapters Moshi supplies for Province,
 * District and SubDistrict. fromJson keeps the defaults for missing keys and skips unknown ones,
 * while toJson always writes all three keys in order.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict

class TopsRegionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsRegionInfo>() {
    /**
     * Positions 0 to 2 here are the values selectName returns for the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("province", "district",
            "subDistrict")

    private val provinceAdapter: JsonAdapter<Province> = moshi.adapter(Province::class.java,
            emptySet(), "province")

    private val districtAdapter: JsonAdapter<District> = moshi.adapter(District::class.java,
            emptySet(), "district")

    private val subDistrictAdapter: JsonAdapter<SubDistrict> = moshi.adapter(SubDistrict::class.java,
            emptySet(), "subDistrict")

    override fun toString(): String = "GeneratedJsonAdapter(TopsRegionInfo)"

    override fun fromJson(reader: JsonReader): TopsRegionInfo {
        // These defaults mirror the data class's empty instances, so an object lacking any key
        // still builds and the !! below cannot fail.
        var province: Province? = Province()
        var district: District? = District()
        var subDistrict: SubDistrict? = SubDistrict()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key throws instead of keeping the default empty
                // instance. An unknown key is skipped together with its value.
                0 -> province = provinceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
                    "province", reader)
                1 -> district = districtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
                    "district", reader)
                2 -> subDistrict = subDistrictAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subDistrict", "subDistrict", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopsRegionInfo(
                province = province!!,
                district = district!!,
                subDistrict = subDistrict!!
        )
    }

    override fun toJson(writer: JsonWriter, value: TopsRegionInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("province")
        provinceAdapter.toJson(writer, value.province)
        writer.name("district")
        districtAdapter.toJson(writer, value.district)
        writer.name("subDistrict")
        subDistrictAdapter.toJson(writer, value.subDistrict)
        writer.endObject()
    }
}
