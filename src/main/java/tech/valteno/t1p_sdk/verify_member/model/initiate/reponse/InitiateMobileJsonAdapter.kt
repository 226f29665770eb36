/*
 * Maps InitiateMobile to and from a JSON object with optional "country" and "value" string keys.
 * Missing keys keep the Kotlin defaults: fromJson tracks which keys were present in a bit mask and
 * calls the data class's default-argument constructor. That constructor is looked up by reflection
 * on first use and then cached. A key that is present with a JSON null is rejected, and unknown
 * keys are skipped. toJson writes both keys in order.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiateMobileJsonAdapter(moshi: Moshi) :JsonAdapter<InitiateMobile>(){
    @Volatile
    private var constructorRef: Constructor<InitiateMobile>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "country",
        "value"
    )

    /**
     * One string adapter serves both fields; the third argument names a field for Moshi's
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "country"
    )
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("InitiateMobile")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InitiateMobile {
        var country: String? = null
        var value: String? = null

        // Each property read clears its bit; bits still set make the constructor use the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull(
                            "country",
                            "country",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    // The error names the property "value__" while the JSON key is "value", so the
                    // message text differs from the key.
                    if (value == null) {
                        throw Util.unexpectedNull(
                            "value__",
                            "value", reader
                        )
                    }
                    // Clears bit 1. If only "value" arrives, the mask is -3 (binary ...11101),
                    // which leaves bit 0 set, so country takes its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<InitiateMobile> = this.constructorRef
            ?: InitiateMobile::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The final null fills the marker parameter. Passing nulls for absent fields works because
        // the mask tells the constructor to use the defaults instead.
        return localConstructor.newInstance(
            country,value,mask0,null)
    }

    override fun toJson(writer: JsonWriter, value_: InitiateMobile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(
            writer,
            value_.country
        )
        writer.name("value")
        stringAdapter.toJson(
            writer,
            value_.value
        )
        writer.endObject()
    }
}
