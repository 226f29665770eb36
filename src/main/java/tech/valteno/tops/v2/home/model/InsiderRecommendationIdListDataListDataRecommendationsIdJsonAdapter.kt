/*
 * Converts InsiderRecommendationIdListDataListDataRecommendationsId to and from a JSON object
 * keyed by "recommendationsid". The nested value goes through the Moshi adapter for
 * InsiderRecommendationIdListDataListDataRecommendationsIdPdp, so this sits between the "data"
 * level and the "pdp" level. Reading tracks key presence in a bit mask, which chooses the plain
 * constructor or a cached one that fills in defaults. Writing emits the key every time.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsiderRecommendationIdListDataListDataRecommendationsIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsiderRecommendationIdListDataListDataRecommendationsId>() {
    /**
     * The JSON name is all lower case, while the Kotlin property is recommendationsId. Only the
     * exact lower-case key matches index 0, and "recommendationsId" would be skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommendationsid")

    /**
     * The third argument is the Kotlin property name, which Moshi uses when describing errors; it
     * is not the JSON key.
     */
    private val nullableInsiderRecommendationIdListDataListDataRecommendationsIdPdpAdapter:
            JsonAdapter<InsiderRecommendationIdListDataListDataRecommendationsIdPdp> =
        moshi.adapter(
            InsiderRecommendationIdListDataListDataRecommendationsIdPdp::class.java, emptySet(),
            "recommendationsId"
        )

    /**
     * 78 = 21 characters of prefix + 56 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(")
        append("InsiderRecommendationIdListDataListDataRecommendationsId")
        append(')')
    }

    override fun fromJson(reader: JsonReader): InsiderRecommendationIdListDataListDataRecommendationsId {
        var recommendationsId: InsiderRecommendationIdListDataListDataRecommendationsIdPdp? = null
        // All bits start set, and bit 0 stands for the recommendationsId parameter, which is
        // cleared below only when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recommendationsId =
                        nullableInsiderRecommendationIdListDataListDataRecommendationsIdPdpAdapter.fromJson(
                            reader
                        )
                    // A repeated key just overwrites the earlier value; the bit is already clear,
                    // so the mask is unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"recommendationsid":{}} ends with 0xfffffffe and uses the plain
        // constructor, while {"other":1} ends with -1, so the synthetic constructor applies the
        // null default.
        return if (mask0 == 0xfffffffe.toInt()) {
            InsiderRecommendationIdListDataListDataRecommendationsId(
                recommendationsId = recommendationsId
            )
        } else {
            // Cached synthetic constructor that fills in defaults for fields absent from the JSON
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InsiderRecommendationIdListDataListDataRecommendationsId> =
                this.constructorRef
                    ?: InsiderRecommendationIdListDataListDataRecommendationsId::class.java.getDeclaredConstructor(
                        InsiderRecommendationIdListDataListDataRecommendationsIdPdp::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                recommendationsId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InsiderRecommendationIdListDataListDataRecommendationsId?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendationsid")
        nullableInsiderRecommendationIdListDataListDataRecommendationsIdPdpAdapter.toJson(
            writer,
            value_.recommendationsId
        )

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<InsiderRecommendationIdListDataListDataRecommendationsId>? =
        null
}
