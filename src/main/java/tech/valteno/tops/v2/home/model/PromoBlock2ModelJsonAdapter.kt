/*
 * Converts PromoBlock2Model to and from JSON with Moshi's streaming reader and writer, using the
 * same 15 key names as the model's @Json annotations. fromJson matches each key against the
 * precomputed options and reads its value through the shared Int or String adapter. It clears one
 * mask bit for each field it sees, and the final mask decides between the plain constructor and
 * Kotlin's synthetic defaults constructor. That defaults constructor is looked up by reflection
 * once and cached. toJson writes all 15 fields back in the same order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PromoBlock2ModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PromoBlock2Model>() {

    /**
     * Index order here is a contract with fromJson: selectName returns a key's position i in this
     * list, and i is both the when branch and the mask bit 1 shl i, so reordering or inserting a
     * name means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promoBlockId", "title",
            "variant", "subTitle", "subHead", "textColor", "backgroundColor", "coupon_id",
            "coupon_code", "discount_percent", "minimum_spend", "brand_logo", "brand_id",
            "brand_name", "tnc_link")

    /**
     * Adapter for primitive int, shared by promoBlockId, discountPercent and minimumSpend.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "promoBlockId")

    /**
     * Shared by all twelve String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun toString(): String {
        // Capacity 38 is the exact result length: 21 for the prefix, 16 for the class name and 1
        // for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("PromoBlock2Model").append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<PromoBlock2Model>? = null
    /**
     * Expects the reader to be at the start of an object. A JSON null for any known key throws
     * from Util.unexpectedNull, which names both the property and the JSON key, while an absent
     * key leaves that property to its default. Unknown keys are ignored, and a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PromoBlock2Model {
        var promoBlockId = 0
        var title: String? = null
        var variant: String? = null
        var subTitle: String? = null
        var subHead: String? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        var couponId: String? = null
        var couponCode: String? = null
        var discountPercent = 0
        var minimumSpend = 0
        var brandLogo: String? = null
        var brandId: String? = null
        var brandName: String? = null
        var tncLink: String? = null

        // All 32 bits start set, and each known key clears its own bit, from bit 0 for
        // promoBlockId to bit 14 for tncLink. Bits 0–14 still set at the end mark absent fields,
        // which is how Kotlin's defaults constructor decides where to apply a property's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For keys outside options, selectName returns -1 without consuming the name,
                    // so both the name and its value must be skipped to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    promoBlockId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "promoBlockId", "promoBlockId", reader)
                    // -1 - 0x00000001 equals inv(1), so this clears only bit 0; for example, -1
                    // becomes 0xFFFFFFFE.
                    mask = mask and (-1 - 0x00000001)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title", "title", reader)
                    mask = mask and (-1 - 0x00000002)
                }
                2 -> {
                    variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "variant", "variant", reader)
                    mask = mask and (-1 - 0x00000004)
                }
                3 -> {
                    subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subTitle", "subTitle", reader)
                    mask = mask and (-1 - 0x00000008)
                }
                4 -> {
                    subHead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subHead", "subHead", reader)
                    mask = mask and (-1 - 0x00000010)
                }
                5 -> {
                    textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "textColor", "textColor", reader)
                    mask = mask and (-1 - 0x00000020)
                }
                6 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "backgroundColor", "backgroundColor", reader)
                    mask = mask and (-1 - 0x00000040)
                }
                7 -> {
                    couponId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "couponId", "coupon_id", reader)
                    mask = mask and (-1 - 0x00000080)
                }
                8 -> {
                    couponCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "couponCode", "coupon_code", reader)
                    mask = mask and (-1 - 0x00000100)
                }
                9 -> {
                    discountPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "discountPercent", "discount_percent", reader)
                    mask = mask and (-1 - 0x00000200)
                }
                10 -> {
                    minimumSpend = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "minimumSpend", "minimum_spend", reader)
                    mask = mask and (-1 - 0x00000400)
                }
                11 -> {
                    brandLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brandLogo", "brand_logo", reader)
                    mask = mask and (-1 - 0x00000800)
                }
                12 -> {
                    brandId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brandId", "brand_id", reader)
                    mask = mask and (-1 - 0x00001000)
                }
                13 -> {
                    brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brandName", "brand_name", reader)
                    mask = mask and (-1 - 0x00002000)
                }
                14 -> {
                    tncLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tncLink", "tnc_link", reader)
                    mask = mask and (-1 - 0x00004000)
                }
            }
        }
        reader.endObject()
        // 0xFFFF8000 is -1 with bits 0–14 cleared, meaning all 15 keys appeared. Each !! below
        // therefore holds, because every string key was read as non-null.
        if (mask == 0xFFFF8000.toInt()) {

            // Every field was present in the JSON, so the primary constructor can be called
            // directly without reflection.
            return PromoBlock2Model(
                    promoBlockId = promoBlockId,
                    title = title!!,
                    variant = variant!!,
                    subTitle = subTitle!!,
                    subHead = subHead!!,
                    textColor = textColor!!,
                    backgroundColor = backgroundColor!!,
                    couponId = couponId!!,
                    couponCode = couponCode!!,
                    discountPercent = discountPercent,
                    minimumSpend = minimumSpend,
                    brandLogo = brandLogo!!,
                    brandId = brandId!!,
                    brandName = brandName!!,
                    tncLink = tncLink!!
            )
        } else {

            // Reflectively invoke the synthetic defaults constructor. Note that this path
            // autoboxes arguments!
            var constructor = constructorRef
            // Only the first call that meets a missing key pays for the reflective lookup.
            if (constructor == null) {
                // The parameters are the 15 property types in declaration order, then an Int mask
                // and the DefaultConstructorMarker. If a property of PromoBlock2Model is added,
                // removed or retyped, this list must change, or getDeclaredConstructor throws
                // NoSuchMethodException.
                constructor = PromoBlock2Model::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored so later calls reuse the constructor instead of searching again.
                this.constructorRef = constructor
            }
            // Example: JSON {"title":"A"} leaves mask 0xFFFFFFFD, so only bit 1 is clear. title
            // gets "A", and the other 14 set bits make the constructor use the defaults (0 or
            // empty string) in place of the nulls and zeros passed here. The trailing null fills
            // the marker parameter.
            return constructor.newInstance(
                    promoBlockId,
                    title,
                    variant,
                    subTitle,
                    subHead,
                    textColor,
                    backgroundColor,
                    couponId,
                    couponCode,
                    discountPercent,
                    minimumSpend,
                    brandLogo,
                    brandId,
                    brandName,
                    tncLink,
                    mask,

                    null
            )
        }
    }

    /**
     * Always writes all 15 keys, including empty strings and zeros, in options order. Output read
     * back by fromJson therefore takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: PromoBlock2Model?) {
        // A null model is not encoded as JSON null here; callers that may pass null need the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoBlockId")
        intAdapter.toJson(writer, value_.promoBlockId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("subHead")
        stringAdapter.toJson(writer, value_.subHead)
        writer.name("textColor")
        stringAdapter.toJson(writer, value_.textColor)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("coupon_id")
        stringAdapter.toJson(writer, value_.couponId)
        writer.name("coupon_code")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.name("discount_percent")
        intAdapter.toJson(writer, value_.discountPercent)
        writer.name("minimum_spend")
        intAdapter.toJson(writer, value_.minimumSpend)
        writer.name("brand_logo")
        stringAdapter.toJson(writer, value_.brandLogo)
        writer.name("brand_id")
        stringAdapter.toJson(writer, value_.brandId)
        writer.name("brand_name")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("tnc_link")
        stringAdapter.toJson(writer, value_.tncLink)
        writer.endObject()
    }
}
