/*
 * Converts RegisterFirstNameRequest to and from a JSON object with the keys en and th. Both values
 * go through one shared nullable String adapter taken from the Moshi instance. fromJson gathers
 * the values into locals and builds the request only after the object closes, while toJson writes
 * both keys in a fixed order.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class RegisterFirstNameRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterFirstNameRequest>() {
    /**
     * selectName matches against this prepared list and returns 0 for en, 1 for th, or -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "th")

    /**
     * This single adapter also reads th; "en" is only the field name handed to Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "en")

    override fun toString(): String {
        // The capacity 46 equals the result length: 21 prefix characters, 24 for the class name
        // and 1 parenthesis.
        val sb = StringBuilder(46)
        return sb.append("GeneratedJsonAdapter(").append("RegisterFirstNameRequest").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): RegisterFirstNameRequest {
        // A key absent from the input leaves its local null, so {"th":"x"} gives en = null and th
        // = "x". A repeated key keeps its last value.
        var firstNameEn: String? = null
        var firstNameTh: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstNameEn = nullableStringAdapter.fromJson(reader)
                1 -> firstNameTh = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also passes over nested objects or arrays, so the reader stays on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegisterFirstNameRequest(
                en = firstNameEn,
                th = firstNameTh
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterFirstNameRequest?) {
        // Only a null request is rejected; null en or th still pass through the nullable adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        nullableStringAdapter.toJson(writer, value.en)
        writer.name("th")
        nullableStringAdapter.toJson(writer, value.th)
        writer.endObject()
    }
}
