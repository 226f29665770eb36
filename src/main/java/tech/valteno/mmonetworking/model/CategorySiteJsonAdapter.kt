/*
 * Converts between CategorySite and JSON objects with eight known keys, including a children_data
 * array of nested CategorySite objects. fromJson skips unknown keys, rejects explicit nulls and
 * clears one mask bit for each key it reads. A complete object goes through the plain constructor.
 * A partial one goes through Kotlin's default-arguments constructor, which fills the gaps with the
 * defaults declared on CategorySite. toJson always writes all eight keys, recursing through the
 * children list.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class CategorySiteJsonAdapter(moshi: Moshi) : JsonAdapter<CategorySite>() {
    /**
     * The when branches in fromJson rely on this index order, 0 is_active through 7 children_data,
     * so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_active", "level",
            "parent_id", "product_count", "name", "id", "position", "children_data")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")
    /**
     * This one adapter decodes level, product_count and position; the label passed here does not
     * name the other fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")
    /**
     * This one adapter decodes parent_id, name and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "parentId")
    /**
     * Each element of the list is decoded as a CategorySite, so nested children_data arrays
     * recurse through the same conversion.
     */
    private val listOfCategorySiteAdapter: JsonAdapter<List<CategorySite>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, CategorySite::class.java), emptySet(),
            "childrenData")
    /**
     * The reflective constructor lookup is stored here once it succeeds; concurrent first calls
     * may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategorySite>? = null

    override fun toString(): String {
        // A capacity of 34 matches the length of GeneratedJsonAdapter(CategorySite).
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CategorySite").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CategorySite {
        var isActive: Boolean? = false
        var level: Int? = 0
        // These null starting values never reach the result unchanged: either the key was read and
        // its bit cleared, or the default-arguments constructor ignores the value.
        var parentId: String? = null
        var productCount: Int? = 0
        var name: String? = null
        var id: String? = null
        var position: Int? = 0
        var childrenData: List<CategorySite>? = null
        // Starts with all bits set; bits 0x1 to 0x80 are cleared as the eight keys are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                            "is_active", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
                            "level", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                            "parent_id", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    productCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("productCount", "product_count", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                            "position", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    childrenData = listOfCategorySiteAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("childrenData", "children_data", reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 means the low eight bits are all cleared. For example, an object without
        // children_data leaves bit 0x80 set, so the mask is -128. The else branch then runs and
        // childrenData becomes an empty list.
        return if (mask == -256) {
            @Suppress("UNCHECKED_CAST")
            CategorySite(
                isActive = isActive as Boolean,
                level = level as Int,
                parentId = parentId as String,
                productCount = productCount as Int,
                name = name as String,
                id = id as String,
                position = position as Int,
                childrenData = childrenData as List<CategorySite>
            )
        } else {
            // The parameter types must match the class's constructor in order, followed by the
            // mask Int and the marker. Otherwise getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<CategorySite> = this.constructorRef ?:
                    CategorySite::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker slot. Any parameter whose bit is still set takes
            // its declared default, such as false, 0, an empty string or an empty list.
            localConstructor.newInstance(
                isActive,
                level,
                parentId,
                productCount,
                name,
                id,
                position,
                childrenData,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategorySite?) {
        // Null is not written; a caller that needs it must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("parent_id")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("product_count")
        intAdapter.toJson(writer, value_.productCount)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("children_data")
        // Writes each child object in full. An empty list is written as an empty JSON array.
        listOfCategorySiteAdapter.toJson(writer, value_.childrenData)
        writer.endObject()
    }
}
