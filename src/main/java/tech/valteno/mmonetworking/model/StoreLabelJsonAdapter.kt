package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for reading and writing [StoreLabel] JSON objects
 */
class StoreLabelJsonAdapter(moshi: Moshi) : JsonAdapter<StoreLabel>() {

    /**
     * The JSON names this adapter reads: "store_id" and "store_label"
     */
    private val options = JsonReader.Options.of(
        "store_id",
        "store_label"
    )

    /**
     * Adapters for the types of the [StoreLabel] fields
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "storeId"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "storeLabel"
    )

    /**
     * Override [fromJson] for deserialization of the [StoreLabel]
     *
     * @param reader [JsonReader] for deserializing json
     * @return --> [StoreLabel] model of the json
     */
    override fun fromJson(reader: JsonReader): StoreLabel {
        /**
         * We declare all of the fields that will be read from [StoreLabel]
         */
        var storeId: Int? = 0
        // storeId starts at 0, not null, because the mask constructor takes a primitive int, and
        // reflection rejects null for it when store_id is absent.
        var storeLabel: String? = null
        /**  Bit mask of the fields not yet read, one bit per field */
        var mask = -1

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // An explicit JSON null throws here; only a missing name leaves its mask bit
                    // set.
                    storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeId",
                        "store_id",
                        reader
                    )
                    // Clearing bit 0 marks store_id as read, so -1 becomes -2.
                    mask = mask and 1.inv()
                }
                1 -> {
                    storeLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeLabel",
                        "store_label",
                        reader
                    )
                    // Clearing bit 1 marks store_label as read; with both read, -1 & ~1 & ~2 = -4,
                    // the value checked below.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    /** Unknown name, skip it */
                    reader.skipName()
                    // The value of an unknown name must also be consumed, or the next selectName
                    // would land on it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        /** If all mask bits are accounted for above, just call the constructor */
        if (mask == -4) {
            return StoreLabel(
                storeId!!,
                storeLabel!!
            )
        }

        /**
         * Otherwise, use the constructor that takes the mask, so that the
         * missing fields get their default values
         */
        val localConstructor = this.constructorRef ?: StoreLabel::class.java.getDeclaredConstructor(
            Int::class.java,
            String::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // Two first calls racing may both look up the constructor; either result is fine to
            // cache.
            this.constructorRef = it
        }

        // The mask's still-set bits pick which arguments are replaced, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            storeId,
            storeLabel,
            mask,
            null
        )

    }

    /**
     * We cache the constructor reference for future invocations
     */
    @Volatile
    private var constructorRef: Constructor<StoreLabel>? = null

    /**
     * Override [toJson] for serialization
     *
     * @param writer [JsonWriter] for serializing json
     * @param value_ --> [StoreLabel] model to be serialized
     */
    override fun toJson(writer: JsonWriter, value_: StoreLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(
            writer,
            value_.storeId
        )
        writer.name("store_label")
        stringAdapter.toJson(
            writer,
            value_.storeLabel
        )

        writer.endObject()

    }

    override fun toString(): String {
        // Capacity 32 is exactly the length of "GeneratedJsonAdapter(StoreLabel)".
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("StoreLabel")
            .append(')').toString()
    }
}
