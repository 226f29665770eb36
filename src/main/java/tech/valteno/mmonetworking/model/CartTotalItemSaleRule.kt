/*
 * A sale rule tied to a cart quote item, with each property bound to a snake_case JSON key and
 * given a default, so partial JSON still builds one.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalItemSaleRule(
    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "name")
    val name: String = "",

    @Json(name = "description")
    val description: String = "",

    @Json(name = "qty_step")
    val qtyStep: Int = 0,

    @Json(name = "action_discount_type")
    val actionDiscountType: String = "",

    @Json(name = "discount_amount")
    val discountAmount: Double = 0.0,

    @Json(name = "quote_id")
    val quoteId: Int = 0,

    @Json(name = "quote_item_id")
    val quoteItemId: Int = 0,

    @Json(name = "rule_id")
    val quoteRuleId: Int = 0,

    @Json(name = "order")
    val order: Int = 0,

    @Json(name = "priority_order")
    val priorityOrder: Int = 0,

    @Json(name = "discount_tax")
    val discountTax: Double = 0.0,

    @Json(name = "calculation_base_price")
    val calculationBasePrice: Double = 0.0,

    @Json(name = "address_id")
    val addressId: Int = 0

) : Parcelable {

    /**
     * Returns discountAmount as is, with no scaling.
     */
    val groupPercentDiscount: Double get() = discountAmount

    /**
     * Splits discountAmount over qtyStep: for example, 30.0 with qtyStep 3 gives 10.0. With the
     * default qtyStep 0, the Double division gives Infinity, or NaN when discountAmount is also 0.
     */
    val percentageDiscount: Double
        get() = discountAmount / qtyStep.toDouble()
}
