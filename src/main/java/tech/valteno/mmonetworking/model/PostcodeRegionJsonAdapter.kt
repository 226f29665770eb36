/*
 * Converts PostcodeRegion to and from a JSON object with Moshi, in the same way as the pickup
 * store adapter but with six fields. fromJson reads three int fields and three string fields
 * through two shared adapters and records the fields it sees in a bitmask. When any field is
 * missing, it builds the object through the Kotlin defaults constructor, found by reflection on
 * first use and then cached. toJson always writes all six keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostcodeRegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostcodeRegion>() {
    /**
     * Positions 0 to 5 here are also the branch numbers in fromJson and the bit positions in mask,
     * so all three must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("region_id", "country_id", "code",
            "default_name", "name", "sort_order")
    /**
     * One adapter serves regionId, countryId and sortOrder; stringAdapter likewise serves the
     * three string fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "regionId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")
    /**
     * Holds the defaults constructor after the first lookup; volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<PostcodeRegion>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PostcodeRegion" + ")"
    }

    override fun fromJson(reader: JsonReader): PostcodeRegion {
        reader.beginObject()
        // Int locals start at 0 and strings at null; any left unread are replaced by defaults
        // through the mask rather than stored as they are.
        var regionId: Int? = 0
        var countryId: Int? = 0
        var code: String? = null
        var defaultName: String? = null
        var name: String? = null
        var sortOrder: Int? = 0
        // Each branch clears its own bit, from region_id at bit 0 (0xfffffffe) up to sort_order at
        // bit 5 (0xffffffdf).
        var mask = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an explicit JSON null throws instead of
            // using the default.
            when (reader.selectName(this.options)) {
            0 -> {
                regionId = intAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("regionId", "region_id", reader)
                mask = mask and 0xfffffffe.toInt()
            }
            1 -> {
                countryId = intAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("countryId", "country_id", reader)
                mask = mask and 0xfffffffd.toInt()
            }
            2 -> {
                code = stringAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("code", "code", reader)
                mask = mask and 0xfffffffb.toInt()
            }
            3 -> {
                defaultName = stringAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("defaultName", "default_name", reader)
                mask = mask and 0xfffffff7.toInt()
            }
            4 -> {
                name = stringAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("name", "name", reader)
                mask = mask and 0xffffffef.toInt()
            }
            5 -> {
                sortOrder = intAdapter.fromJson(reader)
                        ?:
                        throw Util.unexpectedNull("sortOrder", "sort_order", reader)
                mask = mask and 0xffffffdf.toInt()
            }
            -1 -> {
                // Unknown keys are skipped together with their values, so extra fields do not make
                // parsing fail.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Equal to 0xffffffc0 only when all six low bits were cleared, that is, every key
        // appeared.
        if (mask == 0xffffffc0.toInt()) {
            return PostcodeRegion(
                    regionId!!,
                    countryId!!,
                    code!!,
                    defaultName!!,
                    name!!,
                    sortOrder!!)
        } else {
            // Example: JSON with only region_id and name gives mask 0xffffffee, so countryId and
            // sortOrder become 0 and code and defaultName become empty strings. The parameter list
            // is the six properties, then the int mask, then the marker.
            val localConstructor: Constructor<PostcodeRegion> = this.constructorRef
                    ?: PostcodeRegion::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    regionId,
                    countryId,
                    code,
                    defaultName,
                    name,
                    sortOrder,
                    mask,
                    null)
        }
    }

    /**
     * Defaults are written as real values, so a region parsed from partial JSON serializes with
     * all six keys.
     */
    override fun toJson(writer: JsonWriter, value: PostcodeRegion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_id")
        intAdapter.toJson(writer, value.regionId)
        writer.name("country_id")
        intAdapter.toJson(writer, value.countryId)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("default_name")
        stringAdapter.toJson(writer, value.defaultName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sort_order")
        intAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }
}
