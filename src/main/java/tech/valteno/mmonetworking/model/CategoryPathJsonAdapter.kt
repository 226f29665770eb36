/*
 * Converts between CategoryPath and JSON objects with the keys category_id, level, parent_id and
 * name, using Moshi's streaming reader and writer. fromJson records which keys it saw in a bit
 * mask. It then uses either the plain constructor or a default-arguments constructor found by
 * reflection and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryPathJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryPath>() {
    /**
     * selectName returns the position of a key in this list, so the order must match the when
     * branches in fromJson: 0 category_id, 1 level, 2 parent_id, 3 name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_id", "level", 
            "parent_id", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "categoryId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    /**
     * Holds the reflective constructor once found; concurrent first calls may each look it up and
     * store it.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryPath>? = null

    override fun toString(): String {
        // A capacity of 34 is exactly the length of GeneratedJsonAdapter(CategoryPath).
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CategoryPath").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CategoryPath {
        var categoryId: Int? = 0
        var level: Int? = 0
        var parentId: Int? = 0
        var name: String? = null
        // Starts with every bit set, and each key read clears its own bit. A duplicate key
        // overwrites the value but leaves the mask as it was. An explicit JSON null throws rather
        // than clearing a bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                            "category_id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
                            reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                            "parent_id", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0x1 to 0x8 are all cleared, so all four keys were present. If only level
        // is missing, the mask stays at -14 (bit 0x2 still set), and the else branch runs.
        return if (mask == -16) {
            @Suppress("UNCHECKED_CAST")
            CategoryPath(
                categoryId = categoryId as Int,
                level = level as Int,
                parentId = parentId as Int,
                name = name as String
            )
        } else {
            // After the real parameters, this constructor takes the mask and a marker. Kotlin uses
            // the declared default for each parameter whose bit is still set and ignores the
            // placeholder passed for it.
            val localConstructor: Constructor<CategoryPath> = this.constructorRef ?:
                    CategoryPath::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                categoryId,
                level,
                parentId,
                name,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryPath?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("parent_id")
        intAdapter.toJson(writer, value_.parentId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
