/*
 * Reads and writes StrainerCarouselRequest as JSON, where anonymous_id and sections are required
 * and the other four keys are optional and nullable. While reading, a bitmask records which
 * optional keys appeared. The mask decides whether the plain constructor can be called or whether
 * the defaults constructor must fill in the missing values. That constructor is found by
 * reflection when first needed and cached in constructorRef. Writing always emits all six keys,
 * with JSON null for empty optional values.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StrainerCarouselRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StrainerCarouselRequest>() {
    /**
     * Positions 0 to 5 must match the when branches in fromJson and, for 2 to 5, the mask bits
     * 0x04 to 0x20.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("anonymous_id",
            "sections",
            "store_cluster_id",
            "store_id",
            "is_prime",
            "sku")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "anonymousId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "sections")

    /**
     * Differs from stringAdapter only in its Kotlin type; fromJson takes its results as they are,
     * including null, instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "storeClusterId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrime")

    /**
     * Volatile so a constructor stored by one thread is seen by later reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<StrainerCarouselRequest>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StrainerCarouselRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): StrainerCarouselRequest {
        var anonymousId: String? = null
        var sections: List<String>? = null
        var storeClusterId: String? = null
        var storeId: String? = null
        var isPrime: Boolean? = null
        var sku: String? = null
        // Starts with every bit set, where a set bit means use the default; bit n belongs to
        // constructor parameter n, and only bits 2 to 5 are ever cleared because only those
        // parameters have defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    anonymousId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonymousId",
                        "anonymous_id", reader)
                }
                1 -> {
                    sections = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
                        "sections", reader)
                }
                2 -> {
                    storeClusterId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, which records that the
                    // key was given, so that null is passed rather than the default.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    storeId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    isPrime = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    sku = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x04, 0x08, 0x10 and 0x20 cleared is 0xffffffc3, so this path runs only
        // when all four optional keys were present and every argument is known.
        if (mask == 0xffffffc3.toInt()) {
            return StrainerCarouselRequest(
                anonymousId = anonymousId ?: throw Util.missingProperty("anonymousId", "anonymous_id", reader),
                sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
                storeClusterId = storeClusterId,
                storeId = storeId,
                isPrime = isPrime,
                sku = sku
            )
        } else {
            // With an optional key missing, the Kotlin defaults constructor is used: it takes the
            // six values plus the mask and a marker parameter, and applies the declared default
            // for each parameter whose bit is still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StrainerCarouselRequest> = this.constructorRef ?:
                    StrainerCarouselRequest::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required fields are still checked before the call; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                anonymousId ?: throw Util.missingProperty("anonymousId", "anonymous_id", reader),
                sections ?: throw Util.missingProperty("sections", "sections", reader),
                storeClusterId,
                storeId,
                isPrime,
                sku,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StrainerCarouselRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("anonymous_id")
        stringAdapter.toJson(writer, value_.anonymousId)
        writer.name("sections")
        listOfStringAdapter.toJson(writer, value_.sections)
        writer.name("store_cluster_id")
        nullableStringAdapter.toJson(writer, value_.storeClusterId)
        writer.name("store_id")
        nullableStringAdapter.toJson(writer, value_.storeId)
        writer.name("is_prime")
        nullableBooleanAdapter.toJson(writer, value_.isPrime)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
