/*
 * Reads and writes TopsPostcodeMapping as a JSON object with the keys subDistrictTh, subDistrictEn
 * and expectedPostalCode. fromJson walks the object key by key, matches each name against the
 * options table and decodes its value with the one shared string adapter. toJson writes all three
 * keys in that fixed order.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopsPostcodeMappingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsPostcodeMapping>() {
    /**
     * The index order here is what selectName returns, so it must match the 0, 1 and 2 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subDistrictTh", "subDistrictEn",
            "expectedPostalCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subDistrictTh")

    override fun toString(): String = "GeneratedJsonAdapter(TopsPostcodeMapping)"

    override fun fromJson(reader: JsonReader): TopsPostcodeMapping {
        // These start at the model's empty-string defaults, so a key missing from the JSON yields
        // "" and the later !! never fails.
        var subDistrictTh: String? = ""
        var subDistrictEn: String? = ""
        var expectedPostalCode: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws rather than falling back to the default. A repeated
                // key overwrites the earlier value, so the last one wins.
                0 -> subDistrictTh = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subDistrictTh", "subDistrictTh", reader)
                1 -> subDistrictEn = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subDistrictEn", "subDistrictEn", reader)
                2 -> expectedPostalCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expectedPostalCode", "expectedPostalCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopsPostcodeMapping(
                subDistrictTh = subDistrictTh!!,
                subDistrictEn = subDistrictEn!!,
                expectedPostalCode = expectedPostalCode!!
        )
    }

    override fun toJson(writer: JsonWriter, value: TopsPostcodeMapping?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subDistrictTh")
        stringAdapter.toJson(writer, value.subDistrictTh)
        writer.name("subDistrictEn")
        stringAdapter.toJson(writer, value.subDistrictEn)
        writer.name("expectedPostalCode")
        stringAdapter.toJson(writer, value.expectedPostalCode)
        writer.endObject()
    }
}
