/*
 * Converts between a JSON object with the keys item_count, label, value and custom_attributes and
 * a CatalogSearchFilterItem. The nested custom_attributes object goes to the adapter that Moshi
 * resolves for CatalogSearchCustomAttribute, so a failure inside it surfaces here. fromJson tracks
 * in a bitmask which keys it saw. It uses the plain constructor only when it saw all four, and
 * otherwise uses the cached reflective defaults constructor. toJson writes every key in a fixed
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CatalogSearchFilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogSearchFilterItem>() {
    /**
     * The key positions map selectName results 0 to 3 onto the branches below, and -1 means the
     * key is not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_count", "label", "value", "custom_attributes")

    /**
     * The JSON key item_count is stored in the property named count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Taken from Moshi once at construction and used for both reading and writing
     * custom_attributes.
     */
    private val catalogSearchCustomAttributeAdapter: JsonAdapter<CatalogSearchCustomAttribute> = moshi.adapter(CatalogSearchCustomAttribute::class.java, emptySet(), "catalogSearchCustomAttribute")

    /**
     * It is cached after the first object that lacks a key, so the reflective lookup runs once in
     * the usual case.
     */
    @Volatile
    private var constructorRef: Constructor<CatalogSearchFilterItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + ("CatalogSearchFilterItem"
                + ')')
    }

    override fun fromJson(reader: JsonReader): CatalogSearchFilterItem {
        var localConstructorRef: Constructor<CatalogSearchFilterItem>? = constructorRef
        // Each key read clears one bit: 0x01 count, 0x02 label, 0x04 value, 0x08 custom
        // attributes.
        var mask = -1
        reader.beginObject()
        // An unread count stays 0, and unread references stay null; the defaults constructor
        // replaces both.
        var count: Int = 0
        var label: String? = null
        var value_: String? = null
        var catalogSearchCustomAttribute: CatalogSearchCustomAttribute? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "item_count", reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    // A null custom_attributes throws; leaving the key out is the only way to get
                    // the default.
                    catalogSearchCustomAttribute = catalogSearchCustomAttributeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("catalogSearchCustomAttribute",
                            "custom_attributes", reader)
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // For example, JSON with only label and custom_attributes leaves the mask at 0xfffffff5.
        // Bits 0x01 and 0x04 stay set, so count and value take their defaults.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CatalogSearchFilterItem(
                count,
                label!!,
                value_!!,
                catalogSearchCustomAttribute!!)
        }
        // Reflectively invoke the synthetic defaults constructor (lazily cached)
        @Suppress("UNCHECKED_CAST") val localConstructorRefNotNull: Constructor<CatalogSearchFilterItem> = localConstructorRef ?: CatalogSearchFilterItem::class.java.
            getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java,
                CatalogSearchCustomAttribute::class.java,
                Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

        return localConstructorRefNotNull.newInstance(
            count,
            label,
            value_,
            catalogSearchCustomAttribute,
            mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: CatalogSearchFilterItem?) {
        // Throws for null, so any nullable use needs this adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even when it still holds its default.
        writer.beginObject()
        writer.name("item_count")
        intAdapter.toJson(writer, value_.count)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("custom_attributes")
        catalogSearchCustomAttributeAdapter.toJson(writer, value_.catalogSearchCustomAttribute)
        writer.endObject()
    }
}
