/*
 * Converts ReviewRequest to and from a JSON object whose only key is "review", passing the nested
 * value to the ReviewDataRequest adapter taken from Moshi. Reading ignores unknown keys and
 * rejects a null "review". A missing "review" leaves bit 0 of the mask set, which routes
 * construction through a reflected constructor so the property's declared default, a new
 * ReviewDataRequest, is used.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("review")

    private val reviewDataRequestAdapter: JsonAdapter<ReviewDataRequest> =
            moshi.adapter(ReviewDataRequest::class.java, emptySet(), "review")

    @Volatile
    private var constructorRef: Constructor<ReviewRequest>? = null

    override fun toString(): String = buildString(29 + 6) {
        append("GeneratedJsonAdapter(").append("ReviewRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewRequest {
        var review: ReviewDataRequest? = null

        // All bits start set; each property read clears its own bit, so any bits left set mark
        // absent keys.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    review = reviewDataRequestAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("review", "review", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped here.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Only a mask of 0xfffffffe means "review" was present, which lets the plain constructor
        // run.
        return if (mask0 == 0xfffffffe.toInt()) {
            ReviewRequest(
                review = review!!
            )
        } else {
            val localConstructor = constructorRef ?:
            ReviewRequest::class.java.getDeclaredConstructor(
                    ReviewDataRequest::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                    review,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("review")
        reviewDataRequestAdapter.toJson(writer, value_.review)
        writer.endObject()
    }
}
