/*
 * Converts TopsCategoryBreadcrumb objects to and from a JSON object with the keys category_id,
 * name, level and url, using Moshi adapters for the Int and String values. fromJson reads the keys
 * in any order and records in a bit mask which ones appeared. It then calls either the primary
 * constructor or, when some keys are missing, the Kotlin defaults constructor, which is looked up
 * once by reflection and cached in constructorRef. toJson always writes all four keys in a fixed
 * order.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsCategoryBreadcrumbJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopsCategoryBreadcrumb>() {
    /**
     * The defaults constructor is looked up on the first decode that has a missing key; concurrent
     * first calls just repeat the lookup and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<TopsCategoryBreadcrumb>? = null

    /**
     * Key order here fixes the index returned by selectName, which the when branches and the mask
     * bit numbers depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category_id", "name", "level", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "categoryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Capacity 44 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TopsCategoryBreadcrumb").append(')')
    }

    override fun fromJson(reader: JsonReader): TopsCategoryBreadcrumb {
        // Ints start at 0 rather than null because newInstance cannot pass null into an int
        // parameter; when the key is absent, the mask makes the constructor ignore this value.
        var categoryId: Int? = 0
        var name: String? = null
        var level: Int? = 0
        var url: String? = null
        // Each cleared bit marks a property that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than treated as missing, and a
                    // repeated key overwrites the earlier value.
                    categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                        "category_id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
                        reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, JSON with only name and level clears bits 1 and 2, which gives 0xfffffff9,
        // so this test fails and categoryId and url fall back to their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All properties were present, so the primary constructor can be used directly.
            return TopsCategoryBreadcrumb(
                categoryId = categoryId as Int,
                name = name as String,
                level = level as Int,
                url = url as String
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<TopsCategoryBreadcrumb> = this.constructorRef
                ?: TopsCategoryBreadcrumb::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(categoryId, name, level, url, mask0, null)
        }
    }

    /**
     * A null value throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe handles nulls before this point.
     */
    override fun toJson(writer: JsonWriter, value_: TopsCategoryBreadcrumb?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }}
