/*
 * Reads and writes ApplyTaxRate as a JSON object with the keys code, title and percent, using one
 * string adapter for both text fields and an int adapter for percent. fromJson skips unknown keys,
 * rejects JSON nulls and records in a bitmask which keys arrived. A complete object goes to the
 * primary constructor; otherwise a cached defaults constructor fills the gaps. toJson writes all
 * three keys in that order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplyTaxRateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplyTaxRate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title",
        "percent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "percent")

    @Volatile
    private var constructorRef: Constructor<ApplyTaxRate>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApplyTaxRate" + ')'

    override fun fromJson(reader: JsonReader): ApplyTaxRate {
        var percent: Int = 0
        var code: String? = null
        var title: String? = null
        // Bits 0, 1 and 2 mark code, title and percent as still missing. For
        // {"code":"A","percent":5}, bits 0 and 2 are cleared, leaving 0x7.inv() or 0x2, so title
        // takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is read twice and the later value wins. Clearing the same
            // bit a second time changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code =
                        stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    title =
                        stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    percent =
                        intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("percent", "percent", reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used
        if (mask == 0x00000007.inv()) {

            return ApplyTaxRate(code!!, title!!, percent)
        } else {
            // The constructor is found once by its exact parameter list (two strings, the int, the
            // mask and the marker) and is then reused from constructorRef.
            val localConstructor = constructorRef ?:
            ApplyTaxRate::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // Passing mask tells the constructor which of code, title and percent to replace with
            // their declared defaults. The null fills the marker parameter.
            return localConstructor.newInstance(code, title, percent, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplyTaxRate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("percent")
        intAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }
}
