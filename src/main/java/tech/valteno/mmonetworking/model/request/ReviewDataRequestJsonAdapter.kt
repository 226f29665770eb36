/*
 * Converts ReviewDataRequest to and from JSON, handing each property to a per-type adapter
 * obtained from the supplied Moshi instance. Reading walks the object once and records in a
 * bitmask which of the seven keys appeared. It then either calls the constructor directly or uses
 * the Kotlin defaults constructor, so that absent keys take their declared defaults. Writing emits
 * all seven keys in a fixed order. The only state kept between calls is a cached reflective
 * constructor.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.ReviewImageAttributes

class ReviewDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewDataRequest>() {
    /**
     * The order of these keys fixes the indices that selectName returns, from 0 for rating_items
     * to 6 for images, and these match the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating_items", "nickname",
            "detail", "title", "email", "region_id", "images")

    private val listOfRatingItemRequestAdapter: JsonAdapter<List<RatingItemRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RatingItemRequest::class.java),
            emptySet(), "ratingItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "nickname")

    /**
     * The boxed Int type lets region_id be read as JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "regionId")

    private val listOfReviewImageAttributesAdapter: JsonAdapter<List<ReviewImageAttributes>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReviewImageAttributes::class.java),
            emptySet(), "images")

    /**
     * The defaults constructor is found by reflection on the first object that lacks a key and
     * reused afterwards; the field is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewDataRequest>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReviewDataRequest").append(')') }

    override fun fromJson(reader: JsonReader): ReviewDataRequest {
        // All bits start set, and each key read clears its own bit (bit 0 for rating_items up to
        // bit 6 for images), so any bit still set marks an absent key that needs its default.
        var mask0 = -1
        var ratingItems: List<RatingItemRequest>? = null
        var nickname: String? = null
        var detail: String? = null
        var title: String? = null
        var email: String? = null
        var regionId: Int? = null
        var images: List<ReviewImageAttributes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                    0 ->  {
                        ratingItems = listOfRatingItemRequestAdapter.fromJson(reader)
                        // An explicit JSON null for a non-null property throws instead of falling
                        // back to the default.
                        if (ratingItems == null) {
                            throw Util.unexpectedNull("ratingItems", "rating_items", reader)
                        }
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 ->  {
                        nickname = stringAdapter.fromJson(reader)
                        if (nickname == null) {
                            throw Util.unexpectedNull("nickname", "nickname", reader)
                        }
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 ->  {
                        detail = stringAdapter.fromJson(reader)
                        if (detail == null) {
                            throw Util.unexpectedNull("detail", "detail", reader)
                        }
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 ->  {
                        title = stringAdapter.fromJson(reader)
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader)
                        }
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 ->  {
                        email = stringAdapter.fromJson(reader)
                        if (email == null) {
                            throw Util.unexpectedNull("email", "email", reader)
                        }
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 ->  {
                        // region_id accepts null, and reading it still clears bit 5.
                        regionId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 ->  {
                        images = listOfReviewImageAttributesAdapter.fromJson(reader)
                        if (images == null) {
                            throw Util.unexpectedNull("images", "images", reader)
                        }
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    -1 ->  {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Both the name and its value must be skipped to keep the reader aligned
                        // on the next member.
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // 0xffffff80 has bits 0 to 6 cleared, so every key was present and none of the casts below
        // can meet a null.
        if (mask0 == 0xffffff80.toInt()) {
            return ReviewDataRequest(
                    ratingItems = ratingItems as List<RatingItemRequest>,
                    nickname = nickname as String,
                    detail = detail as String,
                    title = title as String,
                    email = email as String,
                    regionId = regionId,
                    images = images as List<ReviewImageAttributes>
            )
        } else {
            // The parameters are the seven properties, then the Int mask and a marker, and set
            // bits tell the constructor which properties to default. For example, if only nickname
            // and title are present, bits 1 and 3 are cleared and the mask is 0xfffffff5, so the
            // other five properties get defaults.
            val localConstructor: Constructor<ReviewDataRequest> = this.constructorRef ?:
                    ReviewDataRequest::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot; values passed at defaulted positions are
            // ignored.
            return localConstructor.newInstance(ratingItems, nickname, detail, title, email, regionId, images,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewDataRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default values are written too, using the same keys that fromJson reads.
        writer.beginObject()
        writer.name("rating_items")
        listOfRatingItemRequestAdapter.toJson(writer, value_.ratingItems)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("region_id")
        nullableIntAdapter.toJson(writer, value_.regionId)
        writer.name("images")
        listOfReviewImageAttributesAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
