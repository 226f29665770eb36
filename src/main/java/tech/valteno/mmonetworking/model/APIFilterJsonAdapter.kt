/*
 * Reads and writes an APIFilter as a JSON object with the keys field, value and conditionType,
 * each through one shared Moshi String adapter. While reading, a bit mask records which of the
 * three keys appeared. When all three did, the ordinary constructor is used; otherwise a
 * reflective constructor that accepts the mask supplies empty-string defaults for the rest.
 * Writing always emits all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIFilterJsonAdapter constructor(moshi: Moshi) : JsonAdapter<APIFilter>() {
    @Volatile
    private var constructorRef: Constructor<APIFilter>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("field", "value", "conditionType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "field")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("APIFilter")
        append(')')
    }

    override fun fromJson(reader: JsonReader): APIFilter {
        var fieldValue: String? = null
        var valueValue: String? = null
        var conditionTypeValue: String? = null
        reader.beginObject()
        // Bits 0, 1 and 2 stand for field, value and conditionType; a set bit asks for the
        // default, and clearing all three turns -1 into -8.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the three keys throws instead of falling back to the
                    // default.
                    fieldValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    valueValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    conditionTypeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditionType", "conditionType", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any other mask means a key was missing; for example, an object with only field and value
        // leaves -1 & ~1 & ~2 = -4, so the set bit 2 makes conditionType an empty string.
        return if (mask == -8) {
            APIFilter(field = fieldValue!!, value = valueValue!!, conditionType = conditionTypeValue!!)
        } else {
            // Missing fields fall back to the default values of the synthetic constructor
            var localConstructor: Constructor<APIFilter>? = constructorRef
            if (localConstructor == null) {
                localConstructor = APIFilter::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Absent keys are still null here, and the mask tells the constructor to ignore them
            // and use the defaults.
            localConstructor.newInstance(fieldValue, valueValue, conditionTypeValue, mask, null)!!
        }
    }

    override fun toJson(writer: JsonWriter, value: APIFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value.field)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("conditionType")
        stringAdapter.toJson(writer, value.conditionType)
        writer.endObject()
    }
}
