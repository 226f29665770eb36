/*
 * Converts CustomAttributeOption to and from JSON objects with the keys attribute_code and value.
 * fromJson records the keys it finds in a bitmask and then calls the plain constructor when both
 * appeared, or otherwise a cached reflective constructor that applies defaults. toJson writes both
 * keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomAttributeOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CustomAttributeOption>() {
    /**
     * The position in this list is the index selectName returns, and the when branches below match
     * on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attribute_code", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "attributeCode")

    private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> = moshi.adapter(MultiTypeValue::class.java, emptySet(), "value")

    /**
     * Cached after the first lookup; volatile so the stored reference is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CustomAttributeOption>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CustomAttributeOption" + ")"
    }

    override fun fromJson(reader: JsonReader): CustomAttributeOption {
        reader.beginObject()
        var attributeCode: String? = null
        var value: MultiTypeValue? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attributeCode = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws, whereas an absent key leaves its bit set so
                    // the default is used.
                    if (attributeCode == null) {
                        throw Util.unexpectedNull("attributeCode", "attribute_code", reader)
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
                -1 -> {
                    // Unmatched names are not consumed by selectName, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, so both keys were read. If only attribute_code
        // appeared, the mask is -2, and the still-set bit 2 makes the reflective constructor use
        // value's default MultiTypeValue().
        return if (mask == -4) {
            CustomAttributeOption(
                attributeCode as String,
                value as MultiTypeValue
            )
        } else {
            // Some properties are missing: use the synthetic constructor that fills in defaults
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = CustomAttributeOption::class.java
                    .getDeclaredConstructor(String::class.java, MultiTypeValue::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this@CustomAttributeOptionJsonAdapter.constructorRef = localConstructorRef
            }
            // The final null argument fills the constructor's marker parameter.
            localConstructorRef.newInstance(
                attributeCode,
                value,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomAttributeOption?) {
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
