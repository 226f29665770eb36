/*
 * Converts AmRule to and from a JSON object with eight keys, using Moshi's streaming reader and
 * writer. fromJson reads each known key through a shared delegate adapter per value type and
 * records in a bit mask which keys were seen. It then builds AmRule through the full constructor
 * when all keys were present. Otherwise it uses a defaults constructor, found by reflection and
 * cached on the adapter. toJson writes all eight keys back in a fixed order through the same
 * delegates, so both directions share key names and value conversions.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.adapter.qualifier.PromotionSku
import java.lang.reflect.Constructor

class AmRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmRule>() {
    /**
     * Key names in the order whose indices selectName returns; index n here must match branch n in
     * fromJson and bit n of the mask, so reordering this list means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eachm",
            "priceselector",
            "skip_rule",
            "apply_discount_to",
            "promo_skus",
            "max_discount",
            "promo_cats",
            "nqty")

    /**
     * One String delegate serves all six string fields; the last argument is only the property
     * name Moshi puts in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "eachM")

    /**
     * Requested as the primitive int type and shared by priceSelector and skipRule.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "priceSelector")

    /**
     * Looked up with the PromotionSku qualifier, so Moshi supplies whatever adapter is registered
     * for that qualifier on List<String> rather than the plain list adapter.
     */
    private val listOfStringAtPromotionSkuAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            setOf(PromotionSku()), "promoSku")

    @Volatile
    private var constructorRef: Constructor<AmRule>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("AmRule").append(')')
    }

    /**
     * A JSON null for any known key throws, while a key that is absent altogether is allowed and
     * left to the constructor defaults; a repeated key is read again and the later value wins.
     */
    override fun fromJson(reader: JsonReader): AmRule {
        var eachM: String? = null
        // The 0 placeholders give the reflective call a non-null Int to unbox for the primitive
        // parameters; when the key is absent, the still-set mask bit makes the constructor use its
        // default instead.
        var priceSelector: Int? = 0
        var skipRule: Int? = 0
        var applyDiscountTo: String? = null
        var promoSku: List<String>? = null
        var maxDiscount: String? = null
        var promoCats: String? = null
        var nQty: String? = null
        // All 32 bits start set, meaning every field is absent; each successfully read key clears
        // its own bit.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eachM = stringAdapter.fromJson(reader)
                    if (eachM == null) {
                        throw Util.unexpectedNull("eachM", "eachm", reader)
                    }
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    priceSelector = intAdapter.fromJson(reader)
                    if (priceSelector == null) {
                        throw Util.unexpectedNull("priceSelector", "priceselector", reader)
                    }
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    skipRule = intAdapter.fromJson(reader)
                    if (skipRule == null) {
                        throw Util.unexpectedNull("skipRule", "skip_rule", reader)
                    }
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    applyDiscountTo = stringAdapter.fromJson(reader)
                    if (applyDiscountTo == null) {
                        throw Util.unexpectedNull("applyDiscountTo", "apply_discount_to", reader)
                    }
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    promoSku = listOfStringAtPromotionSkuAdapter.fromJson(reader)
                    if (promoSku == null) {
                        throw Util.unexpectedNull("promoSku", "promo_skus", reader)
                    }
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    maxDiscount = stringAdapter.fromJson(reader)
                    if (maxDiscount == null) {
                        throw Util.unexpectedNull("maxDiscount", "max_discount", reader)
                    }
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    promoCats = stringAdapter.fromJson(reader)
                    if (promoCats == null) {
                        throw Util.unexpectedNull("promoCats", "promo_cats", reader)
                    }
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    nQty = stringAdapter.fromJson(reader)
                    if (nQty == null) {
                        throw Util.unexpectedNull("nQty", "nqty", reader)
                    }
                    mask = mask and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the low eight bits stand for fields, and equality with 0xffffff00 means bits 0 to 7
        // are all clear. Example: a body with only eachm and nqty clears bits 0 and 7, leaving
        // 0xffffff7e, which fails this test and takes the constructor path below.
        if (mask == 0xffffff00.toInt()) {
            // All fields were present, so the primary constructor can be called directly.
            return AmRule(
                    eachM!!,
                    priceSelector!!,
                    skipRule!!,
                    applyDiscountTo!!,
                    promoSku!!,
                    maxDiscount!!,
                    promoCats!!,
                    nQty!!
            )
        }

        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // Eight property types, then an int mask and the marker type, matching Kotlin's
            // synthetic defaults constructor; this list must change whenever AmRule's properties
            // change.
            localConstructorRef = AmRule::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }

        // Call the constructor with all parameters, including a mask indicating the absent fields.
        // Constructor defaults are invoked only for the fields with absent values and
        // corresponding set bits in the mask.
        return localConstructorRef.newInstance(
                eachM,
                priceSelector,
                skipRule,
                applyDiscountTo,
                promoSku,
                maxDiscount,
                promoCats,
                nQty,
                mask, null)
    }

    /**
     * Every field is written even when it equals its default, so the output always carries all
     * eight keys in the order of options.
     */
    override fun toJson(writer: JsonWriter, value_: AmRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eachm")
        stringAdapter.toJson(writer, value_.eachM)
        writer.name("priceselector")
        intAdapter.toJson(writer, value_.priceSelector)
        writer.name("skip_rule")
        intAdapter.toJson(writer, value_.skipRule)
        writer.name("apply_discount_to")
        stringAdapter.toJson(writer, value_.applyDiscountTo)
        writer.name("promo_skus")
        listOfStringAtPromotionSkuAdapter.toJson(writer, value_.promoSku)
        writer.name("max_discount")
        stringAdapter.toJson(writer, value_.maxDiscount)
        writer.name("promo_cats")
        stringAdapter.toJson(writer, value_.promoCats)
        writer.name("nqty")
        stringAdapter.toJson(writer, value_.nQty)
        writer.endObject()
    }
}
