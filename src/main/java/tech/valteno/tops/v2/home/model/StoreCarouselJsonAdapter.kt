/*
 * Moshi adapter that reads and writes StoreCarousel as a JSON object with background, name and
 * avatar keys. fromJson walks the object once, matches keys through a shared options table and
 * hands values to the int and string adapters, while a bitmask records which fields appeared. When
 * all three appear it calls the constructor directly. Otherwise it looks up the defaults
 * constructor by reflection and caches it in a volatile field, so absent fields take
 * StoreCarousel's declared defaults.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [StoreCarousel].
 */
class StoreCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<StoreCarousel>() {

    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson;
     * unknown keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background", "name", "avatar")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "background")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<StoreCarousel>? = null

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("StoreCarousel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): StoreCarousel {
        // Starts with every bit set, and each field that is read clears its bit; a bit still set
        // tells the defaults constructor to use that field's declared default.
        var mask0 = -1
        var background: Int? = 0
        var name: String? = null
        var avatar: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    background = intAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("background", "background", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    avatar = intAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("avatar", "avatar", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all clear, so every field was read. If only name was read, the
        // mask is -1 and ~2 = -3, and the defaults path runs.
        if (mask0 == -8) {
            @Suppress("UNCHECKED_CAST") return StoreCarousel(
                background!!,
                name!!,
                avatar!!
            )
        } else {
            // The reflective lookup is cached, so later calls skip getDeclaredConstructor.
            val localConstructor: Constructor<StoreCarousel> = this.constructorRef ?: StoreCarousel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                background,
                name,
                avatar,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        intAdapter.toJson(writer, value_.background)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        intAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }
}
