/*
 * Reads and writes RatingItemRequest as a JSON object whose three integer members, rating_id,
 * rating and option_id, share one Int adapter from Moshi. fromJson walks the object's names and
 * clears one mask bit for each property it finds. The mask then decides between the plain
 * constructor and the reflective defaults constructor cached in constructorRef. toJson always
 * writes all three members in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class RatingItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RatingItemRequest>() {
    /**
     * The index order here fixes both the when branches and the mask bits: 0 is rating_id, 1 is
     * rating and 2 is option_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating_id", "rating", "option_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "ratingId"
    )

    @Volatile
    private var constructorRef: Constructor<RatingItemRequest>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "RatingItemRequest" + ")"

    override fun fromJson(reader: JsonReader): RatingItemRequest {
        var mask0 = -1
        // The initial 0 is only a placeholder. If a name is missing, its mask bit stays set and
        // the constructor uses the declared default instead.
        var ratingId: Int? = 0
        var rating: Int? = 0
        var optionId: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice in the input, it is read again and the last value wins. Its
            // bit is simply cleared a second time.
            when (reader.selectName(options)) {
                0 -> {
                    ratingId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ratingId", "rating_id", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A JSON null for any of the three members throws, naming both the property
                    // and its JSON key.
                    rating = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rating", "rating", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    optionId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optionId", "option_id", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {                                      // Unknown name, skip it.
                    // Unknown members are consumed whole, including nested values, so the loop can
                    // continue with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means the three low bits were all cleared, so every member was present.
        // Example: {"rating_id":3,"option_id":5} clears bits 0 and 2, giving 0xfffffffa, so the
        // else branch runs and rating takes its default.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RatingItemRequest(
                ratingId = ratingId as Int,
                rating = rating as Int,
                optionId = optionId as Int
            )
        } else {
            // Takes four Int parameters, the three properties followed by the mask, and then the
            // marker type. The lookup runs only when constructorRef is still null.
            val localConstructor: Constructor<RatingItemRequest> =
                this.constructorRef ?: RatingItemRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Missing properties are passed as their placeholder 0, but their set mask bits tell
            // the constructor to ignore those values.
            return localConstructor.newInstance(
                ratingId,
                rating,
                optionId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RatingItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating_id")
        intAdapter.toJson(writer, value_.ratingId)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("option_id")
        intAdapter.toJson(writer, value_.optionId)
        writer.endObject()
    }
}
