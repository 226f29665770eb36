/*
 * Reads and writes InsiderRecommendationIdListDataListData as a JSON object whose only recognised
 * key is "data", passing that key's value to the Moshi adapter for
 * InsiderRecommendationIdListDataListDataRecommendationsId. While reading, a bit mask records
 * whether "data" appeared, and that decides between the plain constructor and a cached constructor
 * that fills in defaults. Writing always emits the "data" key.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsiderRecommendationIdListDataListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsiderRecommendationIdListDataListData>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key, which drives the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableInsiderRecommendationIdListDataListDataRecommendationsIdAdapter:
            JsonAdapter<InsiderRecommendationIdListDataListDataRecommendationsId> =
        moshi.adapter(
            InsiderRecommendationIdListDataListDataRecommendationsId::class.java, emptySet(),
            "data"
        )

    /**
     * A capacity of 61 fits the output exactly: 21 characters of prefix, 39 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("InsiderRecommendationIdListDataListData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): InsiderRecommendationIdListDataListData {
        var data: InsiderRecommendationIdListDataListDataRecommendationsId? = null
        // Every bit starts set, and bit 0 is cleared once "data" is read, so a value still at -1
        // after the loop means the key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data =
                        nullableInsiderRecommendationIdListDataListDataRecommendationsIdAdapter.fromJson(
                            reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data":null} leaves 0xfffffffe and takes the plain constructor with null,
        // while {} leaves -1, and the synthetic constructor reads that set bit 0 as "use the
        // declared default for data".
        return if (mask0 == 0xfffffffe.toInt()) {
            InsiderRecommendationIdListDataListData(
                data = data
            )
        } else {
            // Cached synthetic constructor that fills in defaults for fields absent from the JSON
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InsiderRecommendationIdListDataListData> =
                this.constructorRef
                    ?: InsiderRecommendationIdListDataListData::class.java.getDeclaredConstructor(
                        InsiderRecommendationIdListDataListDataRecommendationsId::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InsiderRecommendationIdListDataListData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableInsiderRecommendationIdListDataListDataRecommendationsIdAdapter.toJson(
            writer,
            value_.data
        )

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<InsiderRecommendationIdListDataListData>? = null
}
