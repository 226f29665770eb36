/*
 * Converts PackageOptionLineItem objects to and from JSON objects with the keys entity_id, line_id
 * and line_number, all read and written through one shared string adapter. fromJson accepts keys
 * in any order, skips unknown ones, rejects explicit nulls and records present keys in a bitmask.
 * That mask selects either the plain constructor or a cached reflective one that applies the
 * declared defaults. toJson always writes all three keys in the same order.
 */
package tech.valteno.mmonetworking.model.package_option

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageOptionLineItemJsonAdapter(moshi: Moshi) : JsonAdapter<PackageOptionLineItem>() {
    /**
     * selectName returns the position in this list, so the order must match the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id", "line_id",
            "line_number")

    /**
     * All three properties are strings, so this single adapter serves each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "entityId")

    @Volatile
    private var constructorRef: Constructor<PackageOptionLineItem>? = null

    override fun toString(): String {
        // The capacity 43 is the exact result length: 21 characters of prefix, 21 of class name
        // and one parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("PackageOptionLineItem").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PackageOptionLineItem {
        var entityId: String? = null
        var lineId: String? = null
        var lineNumber: String? = null
        reader.beginObject()
        // Each cleared bit marks a parameter read from the JSON; set bits fall back to defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key's value is skipped too, so the reader stays positioned at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of leaving the default in place.
                    entityId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("entityId", "entity_id", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    lineId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lineId", "line_id", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    lineNumber = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lineNumber", "line_number", reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All three parameters were present, so the primary constructor can be used directly.
        if (mask == 0x00000007.inv()) {
            return PackageOptionLineItem(entityId!!, lineId!!, lineNumber!!)
        }
        val localConstructor: Constructor<PackageOptionLineItem>? = this.constructorRef
                ?: PackageOptionLineItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The nulls in absent slots are replaced by defaults because their mask bits are still
        // set.
        return localConstructor!!.newInstance(entityId, lineId, lineNumber, mask, null)
    }

    /**
     * Null is rejected rather than written, so nullable positions need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PackageOptionLineItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity_id")
        stringAdapter.toJson(writer, value_.entityId)
        writer.name("line_id")
        stringAdapter.toJson(writer, value_.lineId)
        writer.name("line_number")
        stringAdapter.toJson(writer, value_.lineNumber)
        writer.endObject()
    }
}
