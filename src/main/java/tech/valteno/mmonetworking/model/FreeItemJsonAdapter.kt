/*
 * Converts FreeItem to and from a JSON object with six snake_case keys, using one Int adapter and
 * one String adapter from the given Moshi. fromJson clears one mask bit for each key it reads.
 * Unless all six keys arrived, it builds the result through the cached default-argument
 * constructor, so absent fields take their defaults. toJson always writes all six keys in a fixed
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeItemJsonAdapter(moshi: Moshi) : JsonAdapter<FreeItem>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("cart_id",
            "qty",
            "sales_rule_id",
            "sales_rule_action_apply",
            "sales_rule_action_type",
            "sku")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "cartId")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "salesRuleActionApply")

    /**
     * Found by reflection the first time it is needed and then reused; if two threads race, the
     * lookup simply runs twice.
     */
    @Volatile private var constructorRef: Constructor<FreeItem>? = null

    override fun toString(): String {
        // 30 is the exact length of the result: 21 characters for the prefix, 8 for the name and 1
        // for the closing parenthesis.
        return buildString ( capacity = 30) {
            append("GeneratedJsonAdapter(").append("FreeItem").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FreeItem {
        // Reading field n clears bit n, so a bit that is still set means that key never appeared;
        // the starting 0 and null values reach the constructor only in that case.
        var mask0 = -1
        var cartId: Int? = 0
        var qty: Int? = 0
        var salesRuleId: Int? = 0
        var salesRuleActionApply: String? = null
        var salesRuleActionType: Int? = 0
        var sku: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of falling back to a default, and a repeated key
                    // overwrites the earlier value.
                    cartId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cart_id", reader)
                    mask0 = (mask0 and 0xfffffffe.toInt())
                }
                1 -> {
                    qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
                    mask0 = (mask0 and 0xfffffffd.toInt())
                }
                2 -> {
                    salesRuleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesRuleId", "sales_rule_id", reader)
                    mask0 = (mask0 and 0xfffffffb.toInt())
                }
                3 -> {
                    salesRuleActionApply = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesRuleActionApply", "sales_rule_action_apply", reader)
                    mask0 = (mask0 and 0xfffffff7.toInt())
                }
                4 -> {
                    salesRuleActionType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salesRuleActionType", "sales_rule_action_type", reader)
                    mask0 = (mask0 and 0xffffffef.toInt())
                }
                5 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                    mask0 = (mask0 and 0xffffffdf.toInt())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits clear, so every variable was assigned and the !! calls
        // cannot fail.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FreeItem(cartId!!, qty!!, salesRuleId!!, salesRuleActionApply!!, salesRuleActionType!!, sku!!)
        } else {
            // For example, JSON holding only sku leaves mask0 at 0xffffffdf, with bits 0 to 4
            // still set, so the constructor below applies defaults for the first five parameters.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                FreeItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            return localConstructor.newInstance(cartId, qty, salesRuleId, salesRuleActionApply, salesRuleActionType, sku, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FreeItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Fields equal to their defaults are still written.
        writer.name("cart_id")
        intAdapter.toJson(writer, value.cartId)
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.name("sales_rule_id")
        intAdapter.toJson(writer, value.salesRuleId)
        writer.name("sales_rule_action_apply")
        stringAdapter.toJson(writer, value.salesRuleActionApply)
        writer.name("sales_rule_action_type")
        intAdapter.toJson(writer, value.salesRuleActionType)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.endObject()
    }
}
