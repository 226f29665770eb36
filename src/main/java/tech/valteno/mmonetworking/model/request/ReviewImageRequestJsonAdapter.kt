/*
 * Reads and writes ReviewImageRequest as a JSON object with a single "images" array, handing the
 * list itself to an adapter obtained from the supplied Moshi. fromJson records in a bit mask
 * whether "images" was seen. When it was, the constructor is called directly. Otherwise a
 * constructor found by reflection is used, which fills absent parameters from their declared
 * defaults.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.ReviewImageRequestItem
import java.lang.reflect.Constructor

class ReviewImageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewImageRequest>() {
    /**
     * selectName matches each key against this table and returns 0 for "images" or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images")

    private val listOfReviewImageRequestItemAdapter: JsonAdapter<List<ReviewImageRequestItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReviewImageRequestItem::class.java),
                emptySet(), "images")

    /**
     * Looked up on first need and then kept; if two threads race, both do the lookup and either
     * result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewImageRequest>? = null

    override fun toString(): String = buildString(34 + 6) {
        append("GeneratedJsonAdapter(").append("ReviewImageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewImageRequest {
        var images: List<ReviewImageRequestItem>? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    images = listOfReviewImageRequestItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("images", "images", reader)
                    // Clearing bit 0 (the mask becomes 0xfffffffe) marks images as read; an
                    // explicit JSON null has already thrown just above.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            ReviewImageRequest(
                images = images!!
            )
        } else {
            // Bit 0 still being set tells this constructor to use the default for images; the
            // trailing null fills the marker parameter.
            val localConstructor = constructorRef ?:
            ReviewImageRequest::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                images,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewImageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfReviewImageRequestItemAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
