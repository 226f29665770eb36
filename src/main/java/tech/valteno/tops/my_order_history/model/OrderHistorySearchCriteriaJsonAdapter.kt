/*
 * Converts OrderHistorySearchCriteria to and from a JSON object with the keys "current_page" and
 * "page_size", using one shared Int adapter for both fields. fromJson skips unknown keys and
 * records which known keys were seen in a bit mask. That mask decides between the plain
 * constructor and a defaults-aware constructor found by reflection and cached in constructorRef.
 * toJson always writes both fields.
 */
package tech.valteno.tops.my_order_history.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderHistorySearchCriteriaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderHistorySearchCriteria>() {
    /**
     * Index order matters: selectName returns 0 for current_page and 1 for page_size, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "page_size")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "currentPage")
    /**
     * Looked up lazily on first need; volatile so other threads see the cached value, and a race
     * at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderHistorySearchCriteria>? = null

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("OrderHistorySearchCriteria").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OrderHistorySearchCriteria {
        var currentPage: Int? = 0
        var pageSize: Int? = 0
        // All bits start set; each field read clears its bit, so a set bit marks a missing field.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than falling back to a default.
                    currentPage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentPage", "current_page", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageSize", "page_size", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 & ~1 & ~2 = -4. With only current_page present the mask is
        // -2, so bit 1 stays set and pageSize takes its default.
        return if (mask0 == -4) {
            OrderHistorySearchCriteria(
                currentPage ?: 0,
                pageSize!!
            )
        } else {
            // Missing fields fall back to the Kotlin default values via the synthetic constructor
            val localConstructor: Constructor<OrderHistorySearchCriteria> =
                this.constructorRef ?: OrderHistorySearchCriteria::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                currentPage ?: 0,
                pageSize,
                mask0,
                null
            )
        }
    }

    /**
     * Both fields are always written, even when they equal their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: OrderHistorySearchCriteria?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("page_size")
        intAdapter.toJson(writer, value_.pageSize)
        writer.endObject()
    }
}
