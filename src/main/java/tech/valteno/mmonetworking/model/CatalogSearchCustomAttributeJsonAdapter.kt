/*
 * Converts between a JSON object with the keys level, parent_uid, url_key and url_path and a
 * CatalogSearchCustomAttribute. fromJson reads the keys in any order and records in a bitmask
 * which of the four it saw. If it saw all four, it calls the plain constructor. Otherwise it calls
 * the reflective Kotlin defaults constructor, so missing keys take their declared defaults. toJson
 * always writes all four keys, and the only state kept between calls is the cached constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogSearchCustomAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogSearchCustomAttribute>() {
    /**
     * The order of these keys fixes the index that selectName returns: 0 level, 1 parent_uid, 2
     * url_key, 3 url_path, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "parent_uid", "url_key", "url_path")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "parentUid")

    /**
     * It is looked up the first time an object is missing a key and reused after that; two first
     * calls running at once may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CatalogSearchCustomAttribute>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + ("CatalogSearchCustomAttribute"
                + ')')
    }

    override fun fromJson(reader: JsonReader): CatalogSearchCustomAttribute {
        var localConstructorRef: Constructor<CatalogSearchCustomAttribute>? = constructorRef
        // The mask starts with all bits set, and each key read clears its own bit, so any bit
        // still set marks a parameter that gets its default.
        var mask = -1
        reader.beginObject()
        // These are placeholders; for a key that was never read, the defaults constructor ignores
        // the value passed in.
        var level: Int = 0
        var parentUid: String? = null
        var urlKey: String? = null
        var urlPath: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, even a nested one.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
                        "level", reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    parentUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parentUid", "parent_uid", reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    urlKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlKey",
                        "url_key", reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    urlPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlPath",
                        "url_path", reader)
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // This value means all four low bits were cleared. For example, with only level and
        // url_key the mask is 0xfffffffa, so bits 0x02 and 0x08 give parentUid and urlPath their
        // defaults.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CatalogSearchCustomAttribute(
                level,
                parentUid!!,
                urlKey!!,
                urlPath!!)
        }
        // Reflectively invoke the synthetic defaults constructor (lazily cached)
        @Suppress("UNCHECKED_CAST") val localConstructorRefNotNull: Constructor<CatalogSearchCustomAttribute> = localConstructorRef ?: CatalogSearchCustomAttribute::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only sets the synthetic
        // constructor's signature apart.
        return localConstructorRefNotNull.newInstance(
            level,
            parentUid,
            urlKey,
            urlPath,
            mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: CatalogSearchCustomAttribute?) {
        // A nullable value can only be written by wrapping this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("parent_uid")
        stringAdapter.toJson(writer, value_.parentUid)
        writer.name("url_key")
        stringAdapter.toJson(writer, value_.urlKey)
        writer.name("url_path")
        stringAdapter.toJson(writer, value_.urlPath)
        writer.endObject()
    }
}
