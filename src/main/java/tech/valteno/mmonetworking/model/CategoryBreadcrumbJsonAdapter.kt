/*
 * Converts CategoryBreadcrumb to and from a JSON object with the keys category_id, name, level and
 * url, using an int adapter and a string adapter taken from the given Moshi instance. Reading
 * records in a bit mask which of the four keys arrived. It then builds the result through the
 * plain constructor when all four arrived, or otherwise through a constructor found by reflection
 * that receives the mask.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryBreadcrumbJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryBreadcrumb>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_id",
        "name",
        "level",
        "url"
    )

    /**
     * Shared by category_id and level; the string adapter below likewise serves both name and url.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        kotlin.collections.emptySet(), "categoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "name")

    /**
     * Filled on the first read that lacks a key and reused afterwards; threads racing here each
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryBreadcrumb>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CategoryBreadcrumb").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryBreadcrumb {
        var categoryId: Int? = 0
        var name: String? = null
        var level: Int? = 0
        var url: String? = null
        // Starts with every bit set; reading key i clears bit i, so after the loop the four low
        // bits mark which keys were absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null fails with an error naming both property and
                    // key, instead of keeping 0.
                    categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                            "category_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four keys are present, all four low bits are cleared; if only url is missing,
        // bit 3 stays set, mask0 is 0xfffffff8 and the else branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            CategoryBreadcrumb(
                categoryId = categoryId as Int,
                name = name as String,
                level = level as Int,
                url = url as String
            )
        } else {
            // This constructor takes the mask plus a marker slot, filled by the trailing null, so
            // the class applies its own defaults for every property whose bit is still set.
            val constructorRef = this.constructorRef
                ?: (CategoryBreadcrumb::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                })
            constructorRef.newInstance(
                categoryId,
                name,
                level,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryBreadcrumb?) {
     value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            // Every property is written each time in the same order, so output has all four keys
            // even when the input lacked some.
            beginObject()
            name("category_id")
            intAdapter.toJson(this, value_.categoryId)
            name("name")
            stringAdapter.toJson(this, value_.name)
            name("level")
            intAdapter.toJson(this, value_.level)
            name("url")
            stringAdapter.toJson(this, value_.url)
            endObject()
        }
    }
}
