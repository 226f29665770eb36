/*
 * Converts CustomAttribute objects to and from JSON objects with the keys name, value, label and
 * attribute_code. Moshi's String adapter handles the three text fields and the MultiTypeValue
 * adapter handles value. fromJson accepts keys in any order and records in a bitmask which ones
 * appeared. When all four are present it calls the full constructor; otherwise it calls a
 * reflective constructor that substitutes defaults, looked up once and cached in constructorRef.
 * toJson writes all four keys back in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<CustomAttribute>() {
    /**
     * The position of each key here is the index selectName returns, so the when branches 0 to 3
     * below must keep the same order as these keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "label", "attribute_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> = moshi.adapter(MultiTypeValue::class.java, emptySet(), "value")

    /**
     * Looked up on the first incomplete object and then reused; volatile so other threads see the
     * stored reference, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CustomAttribute>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CustomAttribute" + ")"
    }

    override fun fromJson(reader: JsonReader): CustomAttribute {
        reader.beginObject()
        var name: String? = null
        var value: MultiTypeValue? = null
        var label: String? = null
        var attributeCode: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            // Unknown keys give -1. A key seen twice is read again, so the later value wins, and
            // clearing its bit a second time changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A key present with a JSON null is rejected here, unlike a missing key, which
                    // keeps its bit set and falls back to the default.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    value = multiTypeValueAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    attributeCode = stringAdapter.fromJson(reader)
                    if (attributeCode == null) {
                        throw Util.unexpectedNull("attributeCode", "attribute_code", reader)
                    }
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the four low bits cleared, meaning every key was present, so the casts
        // below cannot fail.
        return if (mask == -16) {
            CustomAttribute(
                name as String,
                value as MultiTypeValue,
                label as String,
                attributeCode as String
            )
        } else {
            // Some properties are missing: use the synthetic constructor that fills in defaults
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = CustomAttribute::class.java
                    .getDeclaredConstructor(String::class.java, MultiTypeValue::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this@CustomAttributeJsonAdapter.constructorRef = localConstructorRef
            }
            // The mask is passed unchanged: with label missing it is -1 and ~1 and ~2 and ~8 =
            // -12, whose still-set bit 4 makes the constructor use label's default. The trailing
            // null fills the marker parameter.
            localConstructorRef.newInstance(
                name,
                value,
                label,
                attributeCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomAttribute?) {
        // Null objects must be handled by a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        multiTypeValueAdapter.toJson(writer, value_.value)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("attribute_code")
        stringAdapter.toJson(writer, value_.attributeCode)
        writer.endObject()
    }
}
