/*
 * Converts between a JSON object with snake_case keys and a UrlInfo instance, in both directions,
 * using Moshi's streaming reader and writer. Reading matches each key against a fixed option table
 * and parses its value with a shared Int or String delegate. It also records in a bit mask which
 * of the seven properties were seen. When all seven are present the model is built directly;
 * otherwise a default-argument constructor is looked up by reflection and cached in a volatile
 * field for later calls. Writing emits all seven properties in a fixed order.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [UrlInfo] that binds API field names in snake_case
 * ("store_id", "request_path", "redirect_type", …) to the model's camelCase properties.
 */
class UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UrlInfo>() {
    /** Cached synthetic constructor of [UrlInfo] that applies the default values. */
    @Volatile
    private var constructorRef: Constructor<UrlInfo>? = null

    /** Parsing options for the API's snake_case field names. */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "store_id",
        "entity_type",
        "request_path",
        "entity_id",
        "category_uid",
        "redirect_type",
        "target_path"
    )

    /** Delegate adapter for [Int] fields ([UrlInfo.storeId], [UrlInfo.entityId], [UrlInfo.redirectType]). */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "storeId"
    )

    /** Delegate adapter for [String] fields (entity_type, request_path, category_uid, target_path). */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "entityType"
    )

    /** Identifies the adapter for debugging purposes. */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UrlInfo)"
    }

    /**
     * Reads the response map, mapping each snake_case key into the matching [UrlInfo] property.
     * Properties missing from the JSON take the model's default values.
     */
    override fun fromJson(reader: JsonReader): UrlInfo {
        // These are placeholders. A property that is never read keeps its mask bit set, and the
        // constructor path then supplies the model's default for it.
        var storeId: Int? = 0
        var entityType: String? = null
        var requestPath: String? = null
        var entityId: Int? = 0
        var categoryUid: String? = null
        var redirectType: Int? = 0
        var targetPath: String? = null
        // A set bit marks a property that was not read and needs its default value.
        var mask0 = -1
        // The loop consumes exactly one object; a missing key is not an error, it only leaves that
        // property's bit set.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so branch 0 is store_id through
            // branch 6 is target_path, and each branch clears bit (1 shl index). Reordering the
            // option names without renumbering the branches and bits would store values in the
            // wrong properties.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, including nested
                    // objects or arrays, so extra API fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a known key throws through Util.unexpectedNull, naming both
                    // the Kotlin and the JSON name, rather than falling back to the default. The
                    // same holds for the other six branches.
                    storeId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "storeId",
                            "store_id",
                            reader
                        )
                    // Clearing bit 0 marks storeId as read; if the key appears twice, the later
                    // value overwrites the first and the same bit is cleared again.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    entityType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "entityType",
                            "entity_type",
                            reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    requestPath =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "requestPath",
                            "request_path",
                            reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    entityId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "entityId",
                            "entity_id",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    categoryUid =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "categoryUid",
                            "category_uid",
                            reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    redirectType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "redirectType",
                            "redirect_type",
                            reader
                        )
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    targetPath =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "targetPath",
                            "target_path",
                            reader
                        )
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, which means every one of the seven keys was read.
        // For example, a response lacking only store_id leaves bit 0 set, so mask0 is -127 and the
        // constructor path is taken. The casts here hold because each read branch stores a
        // non-null value.
        if (mask0 == -128) {
            return UrlInfo(
                storeId = storeId as Int,
                entityType = entityType as String,
                requestPath = requestPath as String,
                entityId = entityId as Int,
                categoryUid = categoryUid as String,
                redirectType = redirectType as Int,
                targetPath = targetPath as String
            )
        }
        // The parameter list mirrors the default-argument constructor Kotlin generates: the seven
        // properties in declaration order, an Int mask naming the parameters to default, then the
        // marker type. It must change whenever UrlInfo's properties do. Concurrent first calls may
        // each perform the lookup and store the same result.
        val localConstructor: Constructor<UrlInfo> = this.constructorRef
            ?: UrlInfo::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The null last argument fills the marker slot. Values whose mask bit is set, including
        // null Strings, are replaced by the model's defaults.
        return localConstructor.newInstance(
            storeId,
            entityType,
            requestPath,
            entityId,
            categoryUid,
            redirectType,
            targetPath,
            mask0,
            null
        )
    }

    /** Writes [value] back out using the API's snake_case field names. */
    override fun toJson(writer: JsonWriter, value: UrlInfo?) {
        // Writing a null UrlInfo throws instead of emitting JSON null; nullable use goes through
        // nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, so output fed back into fromJson takes the direct
        // constructor path.
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("entity_type")
        stringAdapter.toJson(writer, value.entityType)
        writer.name("request_path")
        stringAdapter.toJson(writer, value.requestPath)
        writer.name("entity_id")
        intAdapter.toJson(writer, value.entityId)
        writer.name("category_uid")
        stringAdapter.toJson(writer, value.categoryUid)
        writer.name("redirect_type")
        intAdapter.toJson(writer, value.redirectType)
        writer.name("target_path")
        stringAdapter.toJson(writer, value.targetPath)
        writer.endObject()
    }
}
