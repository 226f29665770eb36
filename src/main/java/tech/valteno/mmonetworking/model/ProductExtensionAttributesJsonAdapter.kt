/*
 * Reads and writes ProductExtensionAttributes as a JSON object with percentage_value and
 * website_id keys, both through one shared Int adapter. fromJson clears bit 0 or bit 1 of a mask
 * as each key arrives. A mask with both bits cleared uses the plain constructor; otherwise the
 * cached Kotlin defaults constructor fills in the missing values.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductExtensionAttributes>() {
    /**
     * Index 0 maps to percentageValue and index 1 to websiteId in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percentage_value", "website_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "percentageValue")

    @Volatile
    private var constructorRef: Constructor<ProductExtensionAttributes>? = null

    /**
     * Capacity 48 matches the 21-character prefix, the 26-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ProductExtensionAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductExtensionAttributes {
        var percentageValue: Int? = 0
        var websiteId: Int? = 0

        // Starts at -1; reading only website_id leaves 0xfffffffe, so bit 0 stays set and
        // percentageValue takes its default of 0.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    percentageValue = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("percentageValue",
                            "percentage_value", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    websiteId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("websiteId", "website_id",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means both keys were read, whatever their order or repetition.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are provided, invoke the constructor
            // directly
            @Suppress("UNCHECKED_CAST")
            return ProductExtensionAttributes(
                percentageValue = percentageValue!!,
                websiteId = websiteId!!
            )
        }

        // Reflectively invoke the synthetic defaults constructor, which applies
        // the defaults
        val localConstructor: Constructor<ProductExtensionAttributes> =
            this.constructorRef ?:
            ProductExtensionAttributes::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
            this.constructorRef = it }
        // Passes the two ints, the mask and null for the marker; the zero placeholder of an absent
        // key is replaced by the constructor's default.
        return localConstructor.newInstance(percentageValue, websiteId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductExtensionAttributes?) {
        // A null value throws; wrap the adapter with nullSafe() to allow JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percentage_value")
        intAdapter.toJson(writer, value_.percentageValue)
        writer.name("website_id")
        intAdapter.toJson(writer, value_.websiteId)
        writer.endObject()
    }
}
