/*
 * Converts StoreView to and from a JSON object for Moshi. fromJson reads keys in any order,
 * rejects explicit JSON nulls and records in a bit mask which properties arrived. When every key
 * was seen it calls the plain constructor; otherwise it reflectively calls Kotlin's defaults
 * constructor with that mask, so absent keys get their declared defaults. toJson always writes all
 * five keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreViewJsonAdapter(moshi: Moshi) : JsonAdapter<StoreView>() {

    /**
     * Indexes here match the when branches in fromJson, so reordering this list alone would assign
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "code",
            "store_group_id",
            "name",
            "id",
            "website_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "storeGroupId")

    /**
     * Looked up on the first object that lacks a key and reused afterwards; concurrent first calls
     * may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<StoreView>? = null

    override fun fromJson(reader: JsonReader): StoreView {
        var code: String? = null
        // Int slots start at 0, not null, because the reflective call below passes them to
        // primitive int parameters even when their bit marks them as defaulted.
        var storeGroupId: Int? = 0
        var name: String? = null
        var id: Int? = 0
        var websiteId: Int? = 0
        // Bit i set means option i was not read; -1 starts with every bit set, and a duplicate key
        // just overwrites the value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A present key with a JSON null value throws instead of falling back to the
                    // default.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    storeGroupId = intAdapter.fromJson(reader)
                    if (storeGroupId == null) {
                        throw Util.unexpectedNull("storeGroupId", "store_group_id", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    websiteId = intAdapter.fromJson(reader)
                    if (websiteId == null) {
                        throw Util.unexpectedNull("websiteId", "website_id", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the five low bits cleared. Example: JSON holding only code and id
        // leaves mask0 at 0xFFFFFFF6, bits 1, 2 and 4 still set, so the else branch runs and
        // storeGroupId, name and websiteId take their defaults.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoreView(
                    code!!,
                    storeGroupId!!,
                    name!!,
                    id!!,
                    websiteId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
            StoreView::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.java, String::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
                    it }
            // The last two arguments are the mask, telling the constructor which parameters to
            // replace with defaults, and the marker slot, passed as null.
            return localConstructor.newInstance(
                    code,
                    storeGroupId,
                    name,
                    id,
                    websiteId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // Every key is written in fixed order, including values equal to their defaults.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("store_group_id")
        intAdapter.toJson(writer, value_.storeGroupId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("website_id")
        intAdapter.toJson(writer, value_.websiteId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreView)"
    }
}
