/*
 * Converts a StrainerContentRequest to and from a JSON object with snake_case keys. Each value is
 * handed to a Moshi adapter for List<String>, String or Boolean, and these adapters are built once
 * when the adapter is constructed. fromJson matches keys against the options table and gathers
 * values into nullable locals. It then builds the result through the primary constructor when
 * "platform" was read, or otherwise through a defaults constructor found by reflection and cached
 * in constructorRef. toJson always writes all seven keys in one fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StrainerContentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StrainerContentRequest>() {

    /**
     * The defaults constructor is looked up only the first time "platform" is absent, then reused.
     * Volatile lets other threads see the stored reference, though two concurrent first calls may
     * each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StrainerContentRequest>? = null

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * indices 0 to 6 in fromJson's when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("target_ids", "anonymous_id", "platform", "language",
            "store_cluster_id", "store_id", "is_prime")

    /**
     * The property name passed as the third argument only labels this field in Moshi's error
     * messages; the same holds for the two adapters below.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "targetIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "anonymousId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPrime")

    override fun toString(): String {
        // The capacity is the exact result length: 21 characters of "GeneratedJsonAdapter(", 22 of
        // the class name and 1 for ')' make 44.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("StrainerContentRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StrainerContentRequest {
        var targetIds: List<String>? = null
        var anonymousId: String? = null
        var platform: String? = null
        var language: String? = null
        var storeClusterId: String? = null
        var storeId: String? = null
        var isPrime: Boolean? = null
        // Bit 2 is cleared once "platform" has been read; otherwise its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value. An
            // explicit JSON null for a known key throws unexpectedNull, while a key that never
            // appears is reported later by missingProperty.
            when (reader.selectName(options)) {
                0 -> targetIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetIds",
                        "target_ids", reader)
                1 -> anonymousId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonymousId",
                        "anonymous_id", reader)
                2 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                            "platform", reader)
                    // Starting from -1 (all bits set), clearing bit 2 gives -1 and ~4 = -5, which
                    // is the value tested after the loop.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                        "language", reader)
                4 -> storeClusterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeClusterId",
                        "store_cluster_id", reader)
                5 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
                        "store_id", reader)
                6 -> isPrime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrime",
                        "is_prime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested objects included, are consumed so
                    // that unknown keys do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means the only defaulted parameter was supplied, so the plain constructor can be
        // used. The cast of platform cannot fail here because the bit is cleared only after a
        // non-null read.
        if (mask0 == -5) {
            return StrainerContentRequest(
                targetIds = targetIds ?: throw Util.missingProperty("targetIds", "target_ids", reader),
                anonymousId = anonymousId ?: throw Util.missingProperty("anonymousId", "anonymous_id",
                        reader),
                platform = platform as String,
                language = language ?: throw Util.missingProperty("language", "language", reader),
                storeClusterId = storeClusterId ?: throw Util.missingProperty("storeClusterId",
                        "store_cluster_id", reader),
                storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                isPrime = isPrime ?: throw Util.missingProperty("isPrime", "is_prime", reader)
            )
        }
        // "platform" was absent: go through the synthetic defaults constructor.
        val localConstructor: Constructor<StrainerContentRequest> = this.constructorRef
                ?: StrainerContentRequest::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 is still -1 here, so the synthetic constructor ignores the null platform and
        // applies its default. The trailing null fills the marker parameter its signature
        // requires.
        return localConstructor.newInstance(
            targetIds ?: throw Util.missingProperty("targetIds", "target_ids", reader),
            anonymousId ?: throw Util.missingProperty("anonymousId", "anonymous_id", reader),
            platform,
            language ?: throw Util.missingProperty("language", "language", reader),
            storeClusterId ?: throw Util.missingProperty("storeClusterId", "store_cluster_id", reader),
            storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
            isPrime ?: throw Util.missingProperty("isPrime", "is_prime", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: StrainerContentRequest?) {
        // Writing a null request is rejected; callers that need nulls must use the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including platform even when it holds its default, so the
        // output never depends on the defaults constructor.
        writer.beginObject()
        writer.name("target_ids")
        listOfStringAdapter.toJson(writer, value.targetIds)
        writer.name("anonymous_id")
        stringAdapter.toJson(writer, value.anonymousId)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("store_cluster_id")
        stringAdapter.toJson(writer, value.storeClusterId)
        writer.name("store_id")
        stringAdapter.toJson(writer, value.storeId)
        writer.name("is_prime")
        booleanAdapter.toJson(writer, value.isPrime)
        writer.endObject()
    }
}
