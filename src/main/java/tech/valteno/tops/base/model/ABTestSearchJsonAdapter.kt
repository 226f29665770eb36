/*
 * Converts ABTestSearch to and from JSON with Moshi, using a nested map adapter for the single
 * headers field. Reading walks the object, records in a bit mask whether headers was seen, then
 * either calls the constructor directly or falls back to the reflective defaults constructor so
 * the empty-map default applies. The reflective constructor is looked up once and cached across
 * calls.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ABTestSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ABTestSearch>() {

    private val options: JsonReader.Options = JsonReader.Options.of("headers")
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "headers")

    @Volatile
    private var constructorRef: Constructor<ABTestSearch>? = null

    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("ABTestSearch").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ABTestSearch {
        var constructorMarker: DefaultConstructorMarker? = null
        var headersValue: Map<String, String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is headers; -1 means an unknown name, whose value is skipped so extra fields
            // do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for headers throws instead of falling back to the
                    // default.
                    headersValue = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headers", "headers", reader)
                    mask0 = mask0 and 0Xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 cleared means headers was read; if it is still set, the defaults constructor fills
        // in the empty map.
        if (mask0 == 0Xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ABTestSearch(
                headers = headersValue as Map<String, String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor if any non-mandatory
            // parameter is absent from the JSON.
            val localConstructorRef = this.constructorRef ?: ABTestSearch::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructorRef.newInstance(
                headersValue,
                mask0,
                constructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ABTestSearch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headers")
        mapOfStringStringAdapter.toJson(writer, value.headers)
        writer.endObject()
    }
}
