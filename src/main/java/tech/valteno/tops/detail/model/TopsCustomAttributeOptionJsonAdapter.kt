/*
 * Converts TopsCustomAttributeOption to and from JSON with Moshi, handing each field to a String
 * or MultiTypeValue adapter obtained once at construction. fromJson accepts keys in any order,
 * skips unknown keys, and records which fields arrived in a bit mask. That mask chooses between
 * the plain constructor and a reflected defaults constructor. toJson always writes both fields.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.MultiTypeValue

class TopsCustomAttributeOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsCustomAttributeOption>() {
    /**
     * Index 0 is attribute_code and 1 is value; selectName returns these indexes, or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attribute_code",
            "value")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "attributeCode")

    private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> =
            moshi.adapter(MultiTypeValue::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<TopsCustomAttributeOption>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TopsCustomAttributeOption").append(')')
    }

    override fun fromJson(reader: JsonReader): TopsCustomAttributeOption {
        var attributeCode: String? = null
        var value: MultiTypeValue? = null
        // Starts with all bits set; bit 0 tracks attributeCode and bit 1 tracks value, and a bit
        // still set means that parameter needs its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the property and key
                    // instead of falling back to the default.
                    attributeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeCode",
                            "attribute_code", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    value = multiTypeValueAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // When both keys were seen, -1 with bits 0 and 1 cleared equals 0xfffffffc, so both casts
        // hold.
        if (mask == 0xfffffffc.toInt()) {
            return TopsCustomAttributeOption(
                    attributeCode = attributeCode as String,
                    value = value as MultiTypeValue
            )
        } else {
            // Otherwise Kotlin's defaults constructor fills every parameter whose bit is still
            // set; e.g. only value present leaves 0xfffffffd, so attributeCode takes its declared
            // default. The reflective lookup result is kept in constructorRef for later calls.
            val localConstructor: Constructor<TopsCustomAttributeOption> = this.constructorRef ?:
                    TopsCustomAttributeOption::class.java.getDeclaredConstructor(String::class.java, MultiTypeValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(attributeCode, value, mask, null)
        }
    }

    /**
     * A null argument is rejected here, so nulls need a nullSafe() wrapper; default values are
     * still written out.
     */
    override fun toJson(writer: JsonWriter, value_: TopsCustomAttributeOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute_code")
        stringAdapter.toJson(writer, value_.attributeCode)
        writer.name("value")
        multiTypeValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
