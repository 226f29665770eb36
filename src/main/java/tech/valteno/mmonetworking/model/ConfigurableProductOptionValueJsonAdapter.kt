/*
 * Converts a configurable product option value, an integer index plus a nested extension
 * attributes object, to and from JSON for Moshi. The nested object goes to whatever adapter Moshi
 * supplies for that type, and ints go to Moshi's primitive adapter. fromJson tracks in mask0 which
 * of the two keys appeared and builds directly when both did. Otherwise it goes through the
 * class's reflected default-arguments constructor, cached in constructorRef, so absent fields take
 * the class's defaults. toJson writes both fields every time.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigurableProductOptionValueJsonAdapter(moshi: Moshi) :
        JsonAdapter<ConfigurableProductOptionValue>() {
    /**
     * Index 0 maps to value_index and 1 to extension_attributes, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value_index",
            "extension_attributes")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "valueIndex")
    private val configurableProductOptionValueExtensionAttributesAdapter: JsonAdapter<ConfigurableProductOptionValueExtensionAttributes> =
            moshi.adapter(ConfigurableProductOptionValueExtensionAttributes::class.java, emptySet(),
                    "extensionAttributes")

    @Volatile
    private var constructorRef: Constructor<ConfigurableProductOptionValue>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ConfigurableProductOptionValue").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigurableProductOptionValue {
        // Starts at 0 rather than null because the reflected constructor's first parameter is a
        // primitive int, and reflection cannot pass null into it. A missing value_index reaches
        // the constructor as 0 and is then replaced by the default, since its mask bit stays set.
        var valueIndex: Int? = 0
        reader.beginObject()
        var extensionAttributes: ConfigurableProductOptionValueExtensionAttributes? = null
        var mask0 = -1
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    valueIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "valueIndex", "value_index", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    extensionAttributes = configurableProductOptionValueExtensionAttributesAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("extensionAttributes",
                            "extension_attributes", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read. If only
        // extension_attributes came, mask0 is -1 and not 2 = -3, bit 0 stays set, and valueIndex
        // takes its default.
        if (mask0 == -4) {
            return ConfigurableProductOptionValue(valueIndex = valueIndex!!,
                    extensionAttributes = extensionAttributes!!)
        }
        val localConstructor: Constructor<ConfigurableProductOptionValue>? = this.constructorRef
        return if (localConstructor == null) {
            // The parameters are the two fields, then the mask and a marker. The lookup runs until
            // one call stores the result in constructorRef; later calls reuse it.
            val tempConstructor =
                    ConfigurableProductOptionValue::class.java.getDeclaredConstructor(
                            Int::class.java, ConfigurableProductOptionValueExtensionAttributes::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = tempConstructor
            tempConstructor.newInstance(valueIndex, extensionAttributes, mask0, null)
        } else
            localConstructor.newInstance(valueIndex, extensionAttributes, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ConfigurableProductOptionValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value_index")
        intAdapter.toJson(writer, value_.valueIndex)
        writer.name("extension_attributes")
        // The nested attributes are written through their own adapter, producing a JSON object
        // inside this one.
        configurableProductOptionValueExtensionAttributesAdapter.toJson(writer,
                value_.extensionAttributes)
        writer.endObject()
    }
}
