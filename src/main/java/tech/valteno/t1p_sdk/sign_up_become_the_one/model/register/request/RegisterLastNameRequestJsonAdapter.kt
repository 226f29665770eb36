/*
 * Reads and writes RegisterLastNameRequest as a JSON object keyed en and th. Both keys share one
 * nullable String adapter obtained from Moshi. Reading fills two locals in whatever order the keys
 * arrive and constructs the request after endObject. Writing emits en and then th.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class RegisterLastNameRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterLastNameRequest>() {
    /**
     * Index 0 stands for en and index 1 for th, and the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "th")

    /**
     * The th value is parsed by this same adapter, even though Moshi is given the name "en".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "en")

    override fun toString(): String {
        // 45 is the exact result length: 21 for the prefix, 23 for the class name and 1 for the
        // parenthesis.
        val sb = StringBuilder(45)
        return sb.append("GeneratedJsonAdapter(").append("RegisterLastNameRequest").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): RegisterLastNameRequest {
        // Both locals stay null when their keys are missing, so an empty object {} yields a
        // request with en and th null.
        var lastNameEn: String? = null
        var lastNameTh: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastNameEn = nullableStringAdapter.fromJson(reader)
                1 -> lastNameTh = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is consumed, including any nested structure, before the next
                    // key is read.
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader past the brace for whatever reads next.
        reader.endObject()
        return RegisterLastNameRequest(
            en = lastNameEn,
            th = lastNameTh
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterLastNameRequest?) {
        // A null request throws instead of writing anything, and null fields are still handed on.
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
