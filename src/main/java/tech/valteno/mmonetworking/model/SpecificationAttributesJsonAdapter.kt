/*
 * Converts SpecificationAttributes to and from JSON with Moshi, mapping the keys "label" and
 * "attribute_code" to label and attributeCode. Reading matches each name against a prebuilt
 * options table, decodes values through one shared String adapter, and records which keys were
 * seen in a bit mask. If both were seen, the primary constructor is called; otherwise a reflected
 * defaults constructor is looked up once and cached.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecificationAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpecificationAttributes>() {
    /**
     * A name's index here is what selectName returns: 0 for label, 1 for attribute_code, -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "attribute_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    @Volatile
    private var constructorRef: Constructor<SpecificationAttributes>? = null

    override fun toString(): String = buildString(45) {append("GeneratedJsonAdapter(").append("SpecificationAttributes").append(')')}

    override fun fromJson(reader: JsonReader): SpecificationAttributes {
        var label: String? = null
        var attributeCode: String? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    attributeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeCode",
                        "attribute_code", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read; if only label
        // was read, the mask stays 0xfffffffe and the else branch runs.
        if (mask == 0xfffffffc.toInt()) {
            return SpecificationAttributes(
                label = label!!,
                attributeCode = attributeCode!!,
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor = constructorRef ?:
            		SpecificationAttributes::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // In the mask, set bits tell the constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                label,
                attributeCode,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpecificationAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, label first.
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("attribute_code")
        stringAdapter.toJson(writer, value_.attributeCode)
        writer.endObject()
    }
}
