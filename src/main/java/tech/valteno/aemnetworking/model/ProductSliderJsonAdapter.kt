/*
 * Converts ProductSlider objects to and from JSON objects with Moshi, treating all seventeen
 * properties as strings. Reading walks the object's keys once and matches each against options by
 * index. It stores the value in a local and clears that key's bit in a mask, and it skips unknown
 * keys. When every key was seen, the constructor is called directly; otherwise a reflective
 * default-argument constructor receives the mask, so absent properties take their defaults.
 * Writing emits all seventeen keys in one fixed order through the same string adapter.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductSliderJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSlider>() {
    /**
     * The order of these names is the contract with fromJson: selectName returns the position
     * here, so index 6 must stay "id" and branch 6 must assign id, and inserting a name shifts
     * every later index and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageRootPath", "enableCarouselArrows", "pTitle",
        "enableAddToCart", "pDescription", "recommendationId", "id", "viewAllPath", "insiderUrl", "enableWishList",
        "pVariantType", "promotionId", "pImage", "hideViewAll", "deepLink", "productLabelOverlay", "promotionLabel")

    /**
     * The field-name argument "pageRootPath" only labels errors from this lookup; the same adapter
     * is then reused for all seventeen properties in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pageRootPath")

    /**
     * Caches the default-argument constructor, which is looked up on the first read that lacks a
     * key; it is volatile so other threads see the stored reference, and a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductSlider>? = null

    /**
     * Gives a fixed label for debugging; 35 is only the initial StringBuilder capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductSlider").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductSlider {
        // Starts with all 32 bits set; bit i (1 shl i) stands for the key at options index i and
        // is cleared once that key has been read.
        var mask0 = -1
        var pageRootPath: String? = null
        var enableCarouselArrows: String? = null
        var pTitle: String? = null
        var enableAddToCart: String? = null
        var pDescription: String? = null
        var recommendationId: String? = null
        var id: String? = null
        var viewAllPath: String? = null
        var insiderUrl: String? = null
        var enableWishList: String? = null
        var pVariantType: String? = null
        var promotionId: String? = null
        var pImage: String? = null
        var hideViewAll: String? = null
        var deepLink: String? = null
        var productLabelOverlay: String? = null
        var promotionLabel: String? = null
        // Fails if the next token does not start an object; every local stays null until its key
        // is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is not accepted: when the string adapter returns null,
                    // unexpectedNull builds an exception naming the property and the reader path,
                    // and it is thrown instead of falling back to a default.
                    pageRootPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageRootPath",
                        "pageRootPath", reader)
                    // If the key appears twice, the later value wins, and clearing the
                    // already-cleared bit changes nothing.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    enableCarouselArrows = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enableCarouselArrows", "enableCarouselArrows", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pTitle", "pTitle", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    enableAddToCart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableAddToCart",
                        "enableAddToCart", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    pDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pDescription",
                        "pDescription", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    recommendationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendationId",
                        "recommendationId", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    viewAllPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewAllPath",
                        "viewAllPath", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    insiderUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insiderUrl",
                        "insiderUrl", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    enableWishList = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableWishList",
                        "enableWishList", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    pVariantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pVariantType",
                        "pVariantType", reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    promotionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionId",
                        "promotionId", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    pImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pImage", "pImage", reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    hideViewAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideViewAll",
                        "hideViewAll", reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink",
                        reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    productLabelOverlay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productLabelOverlay", "productLabelOverlay", reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    promotionLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionLabel",
                        "promotionLabel", reader)
                    mask0 = mask0 and 65536.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffe0000 is -1 with its low 17 bits cleared, so this holds only when all seventeen
        // keys appeared, and the !! casts cannot fail because every cleared bit came with a
        // non-null assignment. Example: a payload lacking only pTitle leaves bit 2 set, so mask0
        // is 0xfffe0004 and the else branch runs.
        return if (mask0 == 0xfffe0000.toInt()) {
            ProductSlider(
                pageRootPath = pageRootPath!!,
                enableCarouselArrows = enableCarouselArrows!!,
                pTitle = pTitle!!,
                enableAddToCart = enableAddToCart!!,
                pDescription = pDescription!!,
                recommendationId = recommendationId!!,
                id = id!!,
                viewAllPath = viewAllPath!!,
                insiderUrl = insiderUrl!!,
                enableWishList = enableWishList!!,
                pVariantType = pVariantType!!,
                promotionId = promotionId!!,
                pImage = pImage!!,
                hideViewAll = hideViewAll!!,
                deepLink = deepLink!!,
                productLabelOverlay = productLabelOverlay!!,
                promotionLabel = promotionLabel!!
            )
        } else {
            // The volatile field is read once into a local so the null check and the later use see
            // the same reference.
            val localConstructorRef = this.constructorRef
            // Kotlin's default-argument constructor takes the seventeen values, an int mask and a
            // DefaultConstructorMarker; a set bit in the mask makes it ignore the null passed for
            // that parameter and use the parameter's declared default.
            val constructorRef = localConstructorRef ?:
            ProductSlider::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

            // Nulls for unseen keys are passed unchanged, since mask0 marks them; the trailing
            // marker argument is only there to match the signature and is null.
            constructorRef.newInstance(
                pageRootPath, enableCarouselArrows, pTitle, enableAddToCart, pDescription, recommendationId, id,
                viewAllPath, insiderUrl, enableWishList, pVariantType, promotionId, pImage, hideViewAll, deepLink,
                productLabelOverlay, promotionLabel, mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property under its JSON name in the same order as options, whether or not it
     * holds a default value, so the output always has all seventeen keys.
     */
    override fun toJson(writer: JsonWriter, value_: ProductSlider?) {
        // A null top-level value is rejected here; callers that need to write JSON null must wrap
        // this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageRootPath")
        stringAdapter.toJson(writer, value_.pageRootPath)
        writer.name("enableCarouselArrows")
        stringAdapter.toJson(writer, value_.enableCarouselArrows)
        writer.name("pTitle")
        stringAdapter.toJson(writer, value_.pTitle)
        writer.name("enableAddToCart")
        stringAdapter.toJson(writer, value_.enableAddToCart)
        writer.name("pDescription")
        stringAdapter.toJson(writer, value_.pDescription)
        writer.name("recommendationId")
        stringAdapter.toJson(writer, value_.recommendationId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("viewAllPath")
        stringAdapter.toJson(writer, value_.viewAllPath)
        writer.name("insiderUrl")
        stringAdapter.toJson(writer, value_.insiderUrl)
        writer.name("enableWishList")
        stringAdapter.toJson(writer, value_.enableWishList)
        writer.name("pVariantType")
        stringAdapter.toJson(writer, value_.pVariantType)
        writer.name("promotionId")
        stringAdapter.toJson(writer, value_.promotionId)
        writer.name("pImage")
        stringAdapter.toJson(writer, value_.pImage)
        writer.name("hideViewAll")
        stringAdapter.toJson(writer, value_.hideViewAll)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("productLabelOverlay")
        stringAdapter.toJson(writer, value_.productLabelOverlay)
        writer.name("promotionLabel")
        stringAdapter.toJson(writer, value_.promotionLabel)
        writer.endObject()
    }
}
