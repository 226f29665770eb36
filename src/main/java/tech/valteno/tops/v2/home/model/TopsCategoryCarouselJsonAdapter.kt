/*
 * Reads and writes TopsCategoryCarousel as a JSON object with Moshi, using one string adapter for
 * all seven fields. fromJson walks the object's keys, matches each against a fixed option list by
 * position, and builds the value once the object closes. toJson writes every field in that same
 * order. A key that is absent ends up as an empty string, but a key present with an explicit null
 * fails.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopsCategoryCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsCategoryCarousel>() {
    /**
     * selectName returns an index into this list, so positions 0 to 6 must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "urlKey",
        "webLink", "mobileDeepLink", "image", "level")

    /**
     * The last argument names the field for Moshi's diagnostics; the same adapter is reused for
     * all seven keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TopsCategoryCarousel").append(')')
    }

    override fun fromJson(reader: JsonReader): TopsCategoryCarousel {
        // Each local stays null until its key is read, which lets a missing key fall back to an
        // empty string after the loop.
        var name: String? = null
        var id: String? = null
        var urlKey: String? = null
        var webLink: String? = null
        var mobileDeepLink: String? = null
        var image: String? = null
        var level: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws a JsonDataException naming the field instead of defaulting;
                // {"name": null} fails, while {} yields name "".
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                2 -> urlKey = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("urlKey", "urlKey", reader)
                3 -> webLink = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("webLink", "webLink", reader)
                4 -> mobileDeepLink = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mobileDeepLink", "mobileDeepLink", reader)
                5 -> image = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image", "image", reader)
                6 -> level = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("level", "level", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopsCategoryCarousel(
            name = name ?: "",
            id = id ?: "",
            urlKey = urlKey ?: "",
            webLink = webLink ?: "",
            mobileDeepLink = mobileDeepLink ?: "",
            image = image ?: "",
            level = level ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopsCategoryCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time, even when empty, so reading {} and writing it
        // back produces an object with seven "" values.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("urlKey")
        stringAdapter.toJson(writer, value_.urlKey)
        writer.name("webLink")
        stringAdapter.toJson(writer, value_.webLink)
        writer.name("mobileDeepLink")
        stringAdapter.toJson(writer, value_.mobileDeepLink)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("level")
        stringAdapter.toJson(writer, value_.level)
        writer.endObject()
    }
}
