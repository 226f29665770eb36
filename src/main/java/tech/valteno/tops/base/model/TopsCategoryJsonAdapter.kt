/*
 * Converts TopsCategory objects to and from a JSON object with fifteen keys, passing each value to
 * a Moshi adapter for Boolean, Int, String or a list of TopsCategory, so a category's children
 * decode into the same type. fromJson accepts the keys in any order, skips unknown ones and clears
 * one bit of mask0 for each recognised key. The mask then decides between the primary constructor
 * and the reflective Kotlin defaults constructor, which is cached in constructorRef. The
 * constructor also has two parameters after the fifteen JSON-backed ones; they are never read or
 * written here, so they always come from their defaults.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopsCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopsCategory>() {
    @Volatile
    private var constructorRef: Constructor<TopsCategory>? = null

    /**
     * Positions 0 to 14 in this list are the selectName results handled below and also the bit
     * numbers cleared in mask0, so inserting a key here shifts every branch and bit after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isActive", "level", "parentId", "productCount", "name", "id",
            "position", "childrenData", "imageUrl", "cloudinaryUrl", "iconUrl", "isAlcohol",
            "alcoholCms", "urlKey", "urlKeyPath")

    /**
     * One adapter per value type is shared by every property of that type; for example,
     * booleanAdapter serves both isActive and isAlcohol.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "parentId")

    /**
     * Built from a parameterized List<TopsCategory> type so Moshi decodes each element as a
     * TopsCategory, and nesting goes as deep as the JSON does.
     */
    private val listOfTopsCategoryAdapter: JsonAdapter<List<TopsCategory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopsCategory::class.java),
            emptySet(), "childrenData")

    /**
     * Capacity 34 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TopsCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): TopsCategory {
        // Booleans and Ints start as false or 0 because newInstance cannot pass null into a
        // primitive parameter; when their key is absent, the mask makes the constructor ignore
        // these values.
        var isActive: Boolean? = false
        var level: Int? = 0
        var parentId: String? = null
        var productCount: Int? = 0
        var name: String? = null
        var id: String? = null
        var position: Int? = 0
        var childrenData: List<TopsCategory>? = null
        var imageUrl: String? = null
        var cloudinaryUrl: String? = null
        var iconUrl: String? = null
        var isAlcohol: Boolean? = false
        var alcoholCms: String? = null
        var urlKey: String? = null
        var urlKeyPath: String? = null
        // Each cleared bit marks a property that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                        "isActive", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
                        reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                        "parentId", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    productCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCount",
                        "productCount", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
                        "position", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // A JSON null for the list fails here, while an empty array is accepted and
                    // clears the bit like any other value.
                    childrenData = listOfTopsCategoryAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("childrenData", "childrenData", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    cloudinaryUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cloudinaryUrl", "cloudinaryUrl", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                        "iconUrl", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    isAlcohol = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isAlcohol", "isAlcohol", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    alcoholCms = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("alcoholCms", "alcoholCms", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    urlKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlKey",
                        "urlKey", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    urlKeyPath = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("urlKeyPath", "urlKeyPath", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has to come first so the reader is positioned at the value it
                    // discards, which may be a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
        // This is reached only after hasNext reports no more names, so the reader ends just past
        // this object.
        reader.endObject()
        // 0xffff8000 has bits 0 to 14 clear, meaning all fifteen keys were seen. For example, JSON
        // missing only iconUrl leaves bit 10 set, so mask0 is 0xffff8400 and the else branch lets
        // iconUrl take its default. In that branch, the lookup must list all 17 constructor
        // parameter types in order, followed by one Int mask and the marker; the 0 and 0L passed
        // for the extra parameters are placeholders.
        if (mask0 == 0xffff8000.toInt()) {
            // All JSON properties were present; the remaining constructor parameters keep their defaults.
            return TopsCategory(
                isActive = isActive as Boolean,
                level = level as Int,
                parentId = parentId as String,
                productCount = productCount as Int,
                name = name as String,
                id = id as String,
                position = position as Int,
                childrenData = childrenData as List<TopsCategory>,
                imageUrl = imageUrl as String,
                cloudinaryUrl = cloudinaryUrl as String,
                iconUrl = iconUrl as String,
                isAlcohol = isAlcohol as Boolean,
                alcoholCms = alcoholCms as String,
                urlKey = urlKey as String,
                urlKeyPath = urlKeyPath as String
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor.
            val localConstructor: Constructor<TopsCategory> = this.constructorRef
                ?: TopsCategory::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The two parameters not backed by JSON get placeholders and are filled from their defaults.
            return localConstructor.newInstance(isActive, level, parentId, productCount, name, id,
                position, childrenData, imageUrl, cloudinaryUrl, iconUrl, isAlcohol, alcoholCms, urlKey,
                urlKeyPath, 0, 0L, mask0, null)
        }
    }

    /**
     * Null values are rejected instead of being written as JSON null. The two constructor
     * parameters that have no key are not emitted, so a round trip gives them back only as their
     * defaults.
     */
    override fun toJson(writer: JsonWriter, value_: TopsCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("productCount")
        intAdapter.toJson(writer, value_.productCount)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("childrenData")
        // Each child is written through the list adapter, so the whole subtree is emitted
        // recursively.
        listOfTopsCategoryAdapter.toJson(writer, value_.childrenData)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("cloudinaryUrl")
        stringAdapter.toJson(writer, value_.cloudinaryUrl)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("isAlcohol")
        booleanAdapter.toJson(writer, value_.isAlcohol)
        writer.name("alcoholCms")
        stringAdapter.toJson(writer, value_.alcoholCms)
        writer.name("urlKey")
        stringAdapter.toJson(writer, value_.urlKey)
        writer.name("urlKeyPath")
        stringAdapter.toJson(writer, value_.urlKeyPath)
        writer.endObject()
    }}
