/*
 * Converts SuggestionCategory to and from a JSON object with six keys. One list adapter serves
 * "breadcrumb", one int adapter is shared by "level", "count" and "id", and one string adapter is
 * shared by "title" and "url". fromJson clears a bit in mask0 for each key it finds and skips
 * unknown keys. It then builds the object through the primary constructor, or, if any key was
 * absent, through the default-arguments constructor so that the data class defaults fill the gaps.
 * toJson always writes all six keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestionCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionCategory>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for "breadcrumb" to 5
     * for "url".
     */
    private val options = JsonReader.Options.of("breadcrumb", "level", "count", "id", "title", "url")

    /**
     * Types.newParameterizedType builds List<String> so that Moshi knows the element type when it
     * picks the adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "breadcrumb"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "level")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Filled on the first object that is missing a key and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<SuggestionCategory>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SuggestionCategory").append(')') }

    override fun fromJson(reader: JsonReader): SuggestionCategory {
        var breadcrumb: List<String>? = null
        // level, count and id start at 0 rather than null, so the reflective call never passes
        // null for an int parameter when a key is missing.
        var level: Int? = 0
        var count: Int? = 0
        var id: Int? = 0
        var title: String? = null
        var url: String? = null
        // Bit 0 marks breadcrumb, then level, count, id and title, up to bit 5 for url; a set bit
        // means the key was not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    breadcrumb = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("breadcrumb", "breadcrumb", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    level = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("level", "level", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, whatever their shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 5 leaves 0xffffffc0. For example, {"id":5,"title":"x"} clears only
        // bits 3 and 4, giving 0xffffffe7, so the else branch runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            SuggestionCategory(
                breadcrumb = breadcrumb!!,
                level = level!!,
                count = count!!,
                id = id!!,
                title = title!!,
                url = url!!
            )
        } else {
            val localConstructor: Constructor<SuggestionCategory> = this.constructorRef ?:
            SuggestionCategory::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // With 0xffffffe7, bits 0, 1, 2 and 5 remain set. So breadcrumb becomes listOf(),
            // level and count become 0 and url becomes "" from SuggestionCategory's defaults, and
            // the null breadcrumb and url passed here are ignored.
            localConstructor.newInstance(
                breadcrumb,
                level,
                count,
                id,
                title,
                url,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SuggestionCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("breadcrumb")
        listOfStringAdapter.toJson(writer, value_.breadcrumb)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
