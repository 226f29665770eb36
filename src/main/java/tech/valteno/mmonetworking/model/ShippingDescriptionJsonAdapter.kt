/*
 * Converts ShippingDescription to and from a JSON object with the keys "value" and "key", using
 * one String adapter for both. Reading skips unknown keys, throws on explicit nulls and tracks in
 * a bit mask which fields were present. When either field is missing, the constructor that takes
 * the mask fills it with its default. Writing always emits "value" and then "key".
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingDescriptionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShippingDescription>() {

    /**
     * Index 0 is "value" and index 1 is "key", and the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "key")

    /**
     * One String adapter serves both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<ShippingDescription>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ShippingDescription").append(')')
    }

    override fun fromJson(reader: JsonReader): ShippingDescription {
        var value__: String? = null
        var key__: String? = null
        // A set bit marks a parameter that was not read and keeps its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value__ = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    key__ = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("key", "key", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -4. For example, JSON {"key":"k"} leaves bit 0 set and the mask
        // at -2, so the reflective constructor gives value its default.
        return if (mask0 == -4) {
            ShippingDescription(value__ as String, key__ as String)
        } else {
            val localConstructor: Constructor<ShippingDescription>? = this.constructorRef
            if (localConstructor == null) {
                // The constructor is looked up once and cached in constructorRef, and its trailing
                // Int and marker parameters carry the mask.
                constructorRef = ShippingDescription::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef!!
            } else {
                localConstructor
            }.newInstance(value__, key__, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShippingDescription?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.name("key")
        this.stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
