/*
 * Converts between JSON objects with snake_case keys and CartItemPromotion values through Moshi.
 * fromJson matches each key to an index in options and reads its value with one of three adapters
 * that are shared by type. It records in a bitmask which of the ten properties arrived. If all ten
 * are present it calls the constructor directly; otherwise it passes the mask to Kotlin's
 * synthetic defaults constructor, which it finds once by reflection and keeps in constructorRef.
 * toJson writes all ten keys, so its output reads back through the direct path.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartItemPromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartItemPromotion>() {

    /**
     * selectName returns positions in this list, so the order must match the when branches in
     * fromJson and the mask bits: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rule_id",
        "promotion_no", "promotion_type", "item_id", "discount_amount", "quote_id",
        "rule_description", "base_discount_amount", "id", "promotion_label")

    /**
     * Properties of the same value type share one adapter, so ruleId, itemId, quoteId and id are
     * all read and written by intAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "ruleId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "promotionNo")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "discountAmount")

    /**
     * Filled on the first object that lacks a key. Volatile publishes the cached value to other
     * threads; if two threads race, each does the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<CartItemPromotion>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CartItemPromotion").append(')')
    }

    /**
     * Each local starts at a placeholder (0, 0.0 or null) and the mask starts at -1, with every
     * bit set. Each recognised key overwrites its local and clears its bit, and a repeated key
     * simply overwrites the earlier value. An explicit JSON null fails through
     * Util.unexpectedNull, which names both the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): CartItemPromotion {
        var ruleId = 0
        var promotionNo: String? = null
        var promotionType: String? = null
        var itemId = 0
        var discountAmount = 0.0
        var quoteId = 0
        var ruleDescription: String? = null
        var baseDiscountAmount = 0.0
        var id = 0
        var promotionLabel: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value of an unknown key are both consumed so that the
                    // reader is left on the next key.
                    reader.skipValue()
                }
                0 -> {
                    ruleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId",
                        "rule_id", reader)
                    // A bit that is still set later tells the defaults constructor to ignore the
                    // placeholder for that parameter and use its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    promotionNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionNo",
                        "promotion_no", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    promotionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionType",
                        "promotion_type", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
                        "item_id", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    discountAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountAmount",
                        "discount_amount", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    quoteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteId",
                        "quote_id", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    ruleDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleDescription",
                        "rule_description", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    baseDiscountAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseDiscountAmount", "base_discount_amount", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    promotionLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionLabel",
                        "promotion_label", reader)
                    mask0 = mask0 and 512.inv()
                }
            }
        }
        reader.endObject()
        // Once all ten keys are seen, the low ten bits are clear, which leaves 0xfffffc00; the !!
        // below cannot fail, because a string's bit is cleared only after that string is assigned.
        // For example, a body with only rule_id and id clears bits 0 and 8, giving 0xfffffefe, and
        // takes the else branch.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters present, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return CartItemPromotion(
                ruleId = ruleId,
                promotionNo = promotionNo!!,
                promotionType = promotionType!!,
                itemId = itemId,
                discountAmount = discountAmount,
                quoteId = quoteId,
                ruleDescription = ruleDescription!!,
                baseDiscountAmount = baseDiscountAmount,
                id = id,
                promotionLabel = promotionLabel!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CartItemPromotion> =
                this.constructorRef ?:
                CartItemPromotion::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter list looked up above: the ten properties, then
            // the mask, then null for the marker parameter. The constructor ignores the
            // placeholders for absent keys because their mask bits are still set.
            return localConstructor.newInstance(
                ruleId,
                promotionNo,
                promotionType,
                itemId,
                discountAmount,
                quoteId,
                ruleDescription,
                baseDiscountAmount,
                id,
                promotionLabel,
                mask0,
               null
            )
        }
    }

    /**
     * A null value is rejected; wrapping the adapter with nullSafe() is the way to write nullable
     * values. Every property is written with no condition, in the same key order as options.
     */
    override fun toJson(writer: JsonWriter, value_: CartItemPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rule_id")
        intAdapter.toJson(writer, value_.ruleId)
        writer.name("promotion_no")
        stringAdapter.toJson(writer, value_.promotionNo)
        writer.name("promotion_type")
        stringAdapter.toJson(writer, value_.promotionType)
        writer.name("item_id")
        intAdapter.toJson(writer, value_.itemId)
        writer.name("discount_amount")
        doubleAdapter.toJson(writer, value_.discountAmount)
        writer.name("quote_id")
        intAdapter.toJson(writer, value_.quoteId)
        writer.name("rule_description")
        stringAdapter.toJson(writer, value_.ruleDescription)
        writer.name("base_discount_amount")
        doubleAdapter.toJson(writer, value_.baseDiscountAmount)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("promotion_label")
        stringAdapter.toJson(writer, value_.promotionLabel)
        writer.endObject()
    }
}
