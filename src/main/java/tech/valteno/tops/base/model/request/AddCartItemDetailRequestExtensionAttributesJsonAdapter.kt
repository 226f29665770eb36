/*
 * Reads and writes AddCartItemDetailRequestExtensionAttributes as a JSON object with Moshi,
 * mapping its single selected_preference key. fromJson records in a bit mask whether that key
 * appeared. It then builds the object either directly or through the defaults constructor, which
 * is looked up once by reflection and cached. toJson always writes the key.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AddCartItemDetailRequestExtensionAttributesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddCartItemDetailRequestExtensionAttributes>() {
    /**
     * selectName returns index 0 of these options for selected_preference and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selected_preference")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "selectedPreference")

    @Volatile
    private var constructorRef: Constructor<AddCartItemDetailRequestExtensionAttributes>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
        append("AddCartItemDetailRequestExtensionAttributes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AddCartItemDetailRequestExtensionAttributes {
        var selectedPreference: String? = null
        // Starts with every bit set; clearing bit 0 records that selected_preference was read, so
        // that parameter's default is not needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the key throws instead of falling back to the empty default.
                    selectedPreference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedPreference", "selected_preference", reader)
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"selected_preference":"x"} leaves mask0 at 0xfffffffe and takes this branch;
        // {} keeps -1, so the defaults constructor fills in the empty string.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddCartItemDetailRequestExtensionAttributes(
                    selectedPreference = selectedPreference!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: AddCartItemDetailRequestExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The cache is written without locking; the volatile field means concurrent calls
                // at worst repeat the reflective lookup.
                this.constructorRef = it
            }
            val localResult = localConstructor.newInstance(
                    selectedPreference,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
            return localResult
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddCartItemDetailRequestExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected_preference")
        stringAdapter.toJson(writer, value_.selectedPreference)
        writer.endObject()
    }
}
