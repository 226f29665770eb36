/*
 * Maps a review JSON object with eight keys to a Review value and back. fromJson matches each key
 * to an index, parses its value with a delegate adapter resolved once from Moshi, and clears one
 * mask bit per key read. After the object closes, the mask chooses between the direct constructor
 * (every key present) and a cached reflective constructor that supplies defaults for the missing
 * ones. toJson emits all eight keys in the order of the options list, so its output reads back
 * through fromJson.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Review>() {
    /**
     * selectName returns the position in this list, and positions 0 to 7 are the when branches
     * below. Adding or reordering keys requires matching branches and mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("review_id", "is_validate", "nickname",
            "created_at", "detail", "title",
            "rating_items", "extension_attributes")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "reviewId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isValidate")

    /**
     * One String delegate serves nickname, detail and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "nickname")

    /**
     * Resolved when this adapter is constructed, so the ZonedDateTime adapter registered on the
     * Moshi instance decides which created_at text is accepted and how it is written.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "createdAt")

    private val listOfRatingItemAdapter: JsonAdapter<List<RatingItem>> =
        moshi.adapter<List<RatingItem>>(Types.newParameterizedType(List::class.java,
            RatingItem::class.java), emptySet(), "ratingItems")

    private val productReviewExtensionAttributesAdapter:
                JsonAdapter<ProductReviewExtensionAttributes> =
        moshi.adapter<ProductReviewExtensionAttributes>(ProductReviewExtensionAttributes::class.java,
            emptySet(), "extensionAttributes")

    @Volatile
    private var constructorRef: Constructor<Review>? = null

    /**
     * 28 is the exact length of the result: 21 prefix characters, 6 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Review").append(')')
    }

    override fun fromJson(reader: JsonReader): Review {
        // reviewId and isValidate start non-null so the reflective call can unbox them into its
        // int and boolean parameters even if their keys never appear.
        var reviewId: Int? = 0
        var isValidate: Boolean? = false
        reader.beginObject()
        // Bits 1, 2, 4 through 128 stand for the eight properties in options order. A bit still
        // set after the loop means that key was never read.
        var mask0 = -1
        var nickname: String? = null
        var createdAt: ZonedDateTime? = null
        var detail: String? = null
        var title: String? = null
        var ratingItems: List<RatingItem>? = null
        var extensionAttributes: ProductReviewExtensionAttributes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, including nested objects or arrays, are
                    // consumed, so unknown keys never disturb parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reviewId = intAdapter.fromJson(reader)
                    // A JSON null for a key throws with the property and key names instead of
                    // storing null. If a key occurs twice, the last value wins.
                    if (reviewId == null) {
                        throw Util.unexpectedNull("reviewId", "review_id", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    isValidate = booleanAdapter.fromJson(reader)
                    if (isValidate == null) {
                        throw Util.unexpectedNull("isValidate", "is_validate", reader)
                    }
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                    }
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    createdAt = zonedDateTimeAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    detail = stringAdapter.fromJson(reader)
                    if (detail == null) {
                        throw Util.unexpectedNull("detail", "detail", reader)
                    }
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    ratingItems = listOfRatingItemAdapter.fromJson(reader)
                    if (ratingItems == null) {
                        throw Util.unexpectedNull("ratingItems", "rating_items", reader)
                    }
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    extensionAttributes = productReviewExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw Util.unexpectedNull("extensionAttributes", "extension_attributes",
                            reader)
                    }
                    mask0 = mask0 and (128.inv())
                }
            }
        }
        reader.endObject()
        // The mask matches only when the low eight bits are all cleared, meaning every key was
        // present and each !! holds. Example: if title is missing, bit 32 stays set, the mask is
        // 0xffffff20, and the else branch runs.
        if (mask0 == 0xffffff00.toInt()) {
            return Review(
                reviewId!!,
                isValidate!!,
                nickname!!,
                createdAt!!,
                detail!!,
                title!!,
                ratingItems!!,
                extensionAttributes!!
            )
        } else {
            val localConstructor: Constructor<Review>? = this.constructorRef
            // The constructor is found by its exact parameter list: the eight property types, an
            // int mask and the default-constructor marker. newInstance passes null as the marker.
            // For every set mask bit, Kotlin's default-arguments constructor uses the property's
            // default value.
            return (localConstructor ?: Review::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, ZonedDateTime::class.java,
                String::class.java, String::class.java, List::class.java,
                ProductReviewExtensionAttributes::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                reviewId,
                isValidate,
                nickname,
                createdAt,
                detail,
                title,
                ratingItems,
                extensionAttributes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Review?) {
        // Null input is refused; wrapping this adapter with nullSafe() is the way to handle
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written each time, with no skipping of defaults, using the same key
        // names that fromJson matches.
        writer.beginObject()
        writer.name("review_id")
        this.intAdapter.toJson(writer, value_.reviewId)
        writer.name("is_validate")
        this.booleanAdapter.toJson(writer, value_.isValidate)
        writer.name("nickname")
        this.stringAdapter.toJson(writer, value_.nickname)
        writer.name("created_at")
        this.zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("detail")
        this.stringAdapter.toJson(writer, value_.detail)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("rating_items")
        this.listOfRatingItemAdapter.toJson(writer, value_.ratingItems)
        writer.name("extension_attributes")
        this.productReviewExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.endObject()
    }
}
