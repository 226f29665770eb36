/*
 * Converts between a Banner and a JSON object with eleven snake_case keys. fromJson accepts the
 * keys in any order and routes each one, by its position in options, to one of four shared
 * adapters. Each key seen clears one bit of mask0. When every key was seen, it calls the Banner
 * constructor directly. Otherwise it calls a reflected constructor that also takes the mask, which
 * is looked up once and cached in constructorRef. toJson writes all eleven keys in a fixed order
 * through the same adapters.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
    /**
     * This order is a contract with fromJson: selectName returns a key's index here, from 0 for
     * display_arrows to 10 for status. Inserting or reordering a name without renumbering the when
     * branches would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_arrows",
            "pause_time_between_transitions",
            "slide_transition_speed",
            "product_condition",
            "extension_attributes",
            "is_random_order_image",
            "is_stop_animation_mouse_on_banner",
            "display_bullets",
            "name",
            "category_ids",
            "status")

    /**
     * Each adapter is shared by every property of its type, and the name passed is only the first
     * property that uses it. For example, booleanAdapter also reads the other three Boolean flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "displayArrows")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "pauseTimeBetweenTransitions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "productCondition")

    private val bannerExtensionAttributeAdapter: JsonAdapter<BannerExtensionAttribute> =
            moshi.adapter<BannerExtensionAttribute>(BannerExtensionAttribute::class.java,
            emptySet(), "bannerExtensionAttribute")

    @Volatile
    private var constructorRef: Constructor<Banner>? = null

    /**
     * 28 is the exact length of the result: 21 characters of prefix, 6 for Banner and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Banner").append(')')
        }
    }

    /**
     * The primitive locals start at false or 0 only as placeholders. Whether each one reaches
     * Banner as read or is replaced depends on its bit in mask0, not on its value. A key that
     * appears twice keeps its last value, and clearing its bit again changes nothing.
     */
    override fun fromJson(reader: JsonReader): Banner {
        var displayArrows: Boolean = false
        var pauseTimeBetweenTransitions: Int = 0
        var slideTransitionSpeed: Int = 0
        var productCondition: String? = null
        var bannerExtensionAttribute: BannerExtensionAttribute? = null
        var isRandomOrderImage: Boolean = false
        var isStopAnimationMouseOnBanner: Boolean = false
        var displayBullets: Boolean = false
        var name: String? = null
        var categoryIds: String? = null
        var status: Int = 0
        // A cleared bit marks a property that was read; set bits take the constructor's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayArrows = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayArrows", "display_arrows", reader)
                    // Each key clears the bit for its option index, 1 shl i, so status at index 10
                    // clears 0x400.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    pauseTimeBetweenTransitions = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pauseTimeBetweenTransitions",
                                    "pause_time_between_transitions", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    slideTransitionSpeed = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("slideTransitionSpeed", "slide_transition_speed",
                                    reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    productCondition = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productCondition", "product_condition", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bannerExtensionAttribute = bannerExtensionAttributeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerExtensionAttribute", "extension_attributes",
                                    reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isRandomOrderImage = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRandomOrderImage", "is_random_order_image",
                                    reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    isStopAnimationMouseOnBanner = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isStopAnimationMouseOnBanner",
                                    "is_stop_animation_mouse_on_banner", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    displayBullets = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayBullets", "display_bullets", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    categoryIds = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categoryIds", "category_ids", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of the unknown key, including nested
                    // objects and arrays, so hasNext resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared (0xFFFFF800), so all eleven keys were read.
        // A bit is cleared only after a non-null value was stored, so the String and
        // BannerExtensionAttribute casts below hold.
        if (mask0 == -2048) {
            return Banner(displayArrows = displayArrows,
                    pauseTimeBetweenTransitions = pauseTimeBetweenTransitions,
                    slideTransitionSpeed = slideTransitionSpeed, productCondition = productCondition as String,
                    bannerExtensionAttribute = bannerExtensionAttribute as BannerExtensionAttribute,
                    isRandomOrderImage = isRandomOrderImage,
                    isStopAnimationMouseOnBanner = isStopAnimationMouseOnBanner,
                    displayBullets = displayBullets, name = name as String, categoryIds = categoryIds as String,
                    status = status)
        }
        // These parameter types must match Banner's declared constructor in order: the eleven
        // properties, then the Int mask, then the marker. Any change to Banner's properties must
        // be mirrored here and in newInstance.
        val localConstructor: Constructor<Banner> = this.constructorRef
                ?: Banner::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        BannerExtensionAttribute::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Example: an object with only name and status gives mask0 = -1 - 0x100 - 0x400 = -1281.
        // The bits for the other nine properties stay set, so their placeholder values are not
        // used.
        return localConstructor.newInstance(displayArrows, pauseTimeBetweenTransitions,
                slideTransitionSpeed, productCondition, bannerExtensionAttribute, isRandomOrderImage,
                isStopAnimationMouseOnBanner, displayBullets, name, categoryIds, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        // Accepts non-null values only; a null Banner ends in a NullPointerException instead of
        // writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Keys use the same names as options, so fromJson can read this output back. Every key is
        // written, whatever its value.
        writer.beginObject()
        writer.name("display_arrows")
        booleanAdapter.toJson(writer, value_.displayArrows)
        writer.name("pause_time_between_transitions")
        intAdapter.toJson(writer, value_.pauseTimeBetweenTransitions)
        writer.name("slide_transition_speed")
        intAdapter.toJson(writer, value_.slideTransitionSpeed)
        writer.name("product_condition")
        stringAdapter.toJson(writer, value_.productCondition)
        writer.name("extension_attributes")
        bannerExtensionAttributeAdapter.toJson(writer, value_.bannerExtensionAttribute)
        writer.name("is_random_order_image")
        booleanAdapter.toJson(writer, value_.isRandomOrderImage)
        writer.name("is_stop_animation_mouse_on_banner")
        booleanAdapter.toJson(writer, value_.isStopAnimationMouseOnBanner)
        writer.name("display_bullets")
        booleanAdapter.toJson(writer, value_.displayBullets)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("category_ids")
        stringAdapter.toJson(writer, value_.categoryIds)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
