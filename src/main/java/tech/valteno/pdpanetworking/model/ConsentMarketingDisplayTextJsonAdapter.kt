/*
 * Maps ConsentMarketingDisplayText to and from a JSON object with en and th keys, using one String
 * adapter for both. fromJson records each key it sees in a bit mask. It then builds the object
 * through a default-argument constructor, found by reflection and cached, so missing keys become
 * empty strings.
 */
package tech.valteno.pdpanetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsentMarketingDisplayTextJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentMarketingDisplayText>() {
    /**
     * Index 0 is en and 1 is th, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "th")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")

    @Volatile
    private var constructorRef: Constructor<ConsentMarketingDisplayText>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ConsentMarketingDisplayText").append(')') }

    override fun fromJson(reader: JsonReader): ConsentMarketingDisplayText {
        var en: String? = null
        var th: String? = null
        // Bit 0 stands for en and bit 1 for th, and a set bit means use the default. For input
        // holding only th, mask0 becomes -1 and 0xfffffffd, so en falls back to an empty string.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                        // An explicit JSON null throws, unlike a missing key.
                        en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en",
                                reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                1 -> {
                        th = stringAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("th", "th", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ConsentMarketingDisplayText::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The null fills the DefaultConstructorMarker parameter of the synthetic constructor.
        return localConstructor.newInstance(en, th, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ConsentMarketingDisplayText?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, even when they are empty.
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.name("th")
        stringAdapter.toJson(writer, value.th)
        writer.endObject()
    }
}
