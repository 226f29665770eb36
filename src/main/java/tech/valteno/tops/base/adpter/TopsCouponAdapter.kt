/*
 * Reads and writes coupon JSON for Moshi by mapping snake_case keys to TopsCoupon fields. fromJson
 * loads the whole object as a map and accepts loosely typed values, falling back to empty strings,
 * zero or false. toJson writes the same eight keys back.
 */
package tech.valteno.tops.base.adpter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import tech.valteno.tops.cart.model.TopsCoupon

class TopsCouponAdapter : JsonAdapter<TopsCoupon>() {

    @FromJson
    override fun fromJson(reader: JsonReader): TopsCoupon {
        // The current JSON value must be an object, or this cast fails. Moshi reads numbers here
        // as Double.
        val obj = reader.readJsonValue() as Map<*, *>

        // A numeric code is printed without decimals, so 12345.0 becomes "12345".
        val code = obj["coupon_code"].let {
            when (it) {
                is String -> it
                is Double -> "%.0f".format(it)
                is Int -> it.toString()
                else -> ""
            }
        }
        // For a string amount, everything up to the first ฿ sign is dropped and commas are
        // removed, so "฿1,250.50" parses as 1250.5. Text that is not a number gives 0.0. Taking
        // the absolute value turns -50.0 into 50.0.
        val amount = Math.abs(obj["coupon_amount"].let {
            when (it) {
                is String -> it.substringAfter("฿").replace(",", "").toDoubleOrNull() ?: 0.0
                is Double -> it.toDouble()
                else -> 0.0
            }
        })

        val baseAmount = (obj["coupon_amount_base"] as? Double) ?: 0.0
        val isT1Flag = (obj["t1_flag"] as? Boolean) ?: false
        val salesRuleId = (obj["salesrule_id"] as? String) ?: ""
        val discountType = (obj["discount_type"] as? String) ?: ""
        val discountAmount = (obj["discount_amount"] as? String) ?: ""
        val ruleId = (obj["rule_id"] as? String) ?: ""

        return TopsCoupon(
            couponCode = code.trim(),
            couponAmount = amount,
            couponAmountBase = baseAmount,
            isT1Flagged = isT1Flag,
            salesRuleId = salesRuleId,
            ruleId = ruleId,
            discountType = discountType,
            discountAmount = discountAmount,
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: TopsCoupon?) {
        writer.apply {
            beginObject()
            value?.run {
                name("coupon_code").value(couponCode)
                name("coupon_amount").value(couponAmount)
                name("coupon_amount_base").value(couponAmountBase)
                name("t1_flag").value(isT1Flagged)
                name("salesrule_id").value(salesRuleId)
                name("discount_type").value(discountType)
                name("discount_amount").value(discountAmount)
                name("rule_id").value(ruleId)
            }
            endObject()
        }
    }

    companion object {}
}
