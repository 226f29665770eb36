/*
 * Converts TopsABTestingConfig to and from JSON under the single key recommend_product and skips
 * any other keys. Reading records in a mask whether that key was seen. If it was, the primary
 * constructor is used. Otherwise a defaults constructor found by reflection, and cached after the
 * first lookup, fills in the declared empty string.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsABTestingConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsABTestingConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recommend_product")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "recommendProductGroup")

    // Cached constructor taking the defaults mask, used when the field is absent
    @Volatile
    private var constructorRef: Constructor<TopsABTestingConfig>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("TopsABTestingConfig").append(')') }

    override fun fromJson(reader: JsonReader): TopsABTestingConfig {
        var recommendProductGroup: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than falling back to the empty-string
                    // default.
                    recommendProductGroup = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recommendProductGroup", "recommend_product",
                            reader)
                    // Clearing bit 0 turns the mask into -2, which marks the field as read; if the
                    // key repeats, the mask keeps that value and the later string wins.
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return TopsABTestingConfig(
                recommendProductGroup = recommendProductGroup!!
            )
        } else {
            // This branch runs only when the key was absent, so the mask is still -1 and the
            // constructor uses the default instead of the null passed in.
            val localConstructor: Constructor<TopsABTestingConfig> =
                this.constructorRef ?: TopsABTestingConfig::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                recommendProductGroup,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopsABTestingConfig?) {
        // A null config can't be written directly; the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommend_product")
        stringAdapter.toJson(writer, value.recommendProductGroup)
        writer.endObject()
    }
}
