/*
 * Reads and writes TopsBankName as a JSON object with string fields "th" and "en" through a single
 * shared String adapter. fromJson records which fields it saw in a bit mask. It then picks the
 * plain constructor when both were present, or a reflectively looked-up constructor that also
 * takes the mask when either was absent. toJson always writes both fields in a fixed order.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsBankNameJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopsBankName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("th", "en")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "th")
    /**
     * Cached after the first reflective lookup; volatile so other threads see it, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TopsBankName>? = null

    override fun fromJson(reader: JsonReader): TopsBankName {
        var th: String? = null
        var en: String? = null
        // Starts with all bits set; reading "th" clears bit 0 and reading "en" clears bit 1, so a
        // bit still set marks an absent field.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    th = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("th", "th",
                        reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en",
                        reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. For {"th":"x"} the mask is 0xfffffffe, so the
        // reflective branch runs with en passed as null.
        return if (mask0 == 0xfffffffc.toInt()) {
            TopsBankName(
                th =th!!,
                en =en!!
            )
        } else {
            val constructorRef = constructorRef ?:
            TopsBankName::class.java.getDeclaredConstructor(String::class.java,String::class.java,Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            constructorRef.newInstance(th, en, mask0, null)
        }
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TopsBankName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("th")
        stringAdapter.toJson(writer, value_.th)
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TopsBankName"})"
    }
}
