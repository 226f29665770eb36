/*
 * Pulls coupon data out of cart totals, marks which carts count as full responses, and swaps
 * matching core products into cart total items. Both couponCode overloads run the same steps: they
 * remove duplicate total segments, keep those coded as an Amasty coupon amount or a pending T1
 * coupon, and turn each segment's string list into text. Any text that isn't empty goes to
 * parseCoupons, which reads it as a JSON array with Moshi. The results from every matching segment
 * are joined into one list in segment order.
 */
package tech.valteno.tops.base.extension

import com.squareup.moshi.Moshi
import org.json.JSONArray
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.cart.model.TopsCoupon
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.productlist.model.TopsCoreProduct

const val AMASTY_COUPON_AMOUNT = "amasty_coupon_amount"
const val T1_PENDING_COUPON = "t1_pending_coupon"

fun Cart.couponCode(moshi: Moshi): List<TopsCoupon> {
    val listResult = mutableListOf<TopsCoupon>()
    // Duplicates are removed before filtering, so two equal coupon segments give their coupons
    // once, while distinct segments with the same code are each parsed.
    val listCode = this.cartTotalSegments.distinct()
        .filter { it.code == AMASTY_COUPON_AMOUNT || it.code == T1_PENDING_COUPON }
        .map { it.value.stringList.toString() }
    listCode.forEach {
        if (it.isNotEmpty()) {
            listResult.addAll(parseCoupons(it, moshi))
        }
    }
    return listResult
}

/**
 * A cart with no total segments is treated as a partial response, and its coupon lookups return an
 * empty list.
 */
fun Cart.isFullResponse() = cartTotalSegments.isNotEmpty()
fun TopsCartTotal.couponCode(moshi: Moshi): List<TopsCoupon> {
    val listResult = mutableListOf<TopsCoupon>()
    val listCode =
        this.cartTotalSegments.distinct()
            .filter { it.code == AMASTY_COUPON_AMOUNT || it.code == T1_PENDING_COUPON }
            .map { it.value.stringList.toString() }
    listCode.forEach {
        if (it.isNotEmpty()) {
            listResult.addAll(parseCoupons(it, moshi))
        }
    }
    return listResult
}

/**
 * Each item takes the first core product whose sku equals its own; items with no match keep their
 * current core product.
 */
fun TopsCartTotal.updateCoreProduct(coreProducts: List<TopsCoreProduct>) = copy(
    items = items.map { item ->
        item.copy(coreProduct = coreProducts.find { it.sku == item.sku } ?: item.coreProduct)
    }
)

/**
 * JSONArray throws JSONException when the text is not a JSON array. Each element is written back
 * to JSON text and then decoded by the adapter, and elements that decode to null are dropped.
 */
private fun parseCoupons(couponJsonString: String, moshi: Moshi): List<TopsCoupon> {
    val adapter = moshi.adapter(TopsCoupon::class.java)
    val array = JSONArray(couponJsonString)
    return (0 until array.length()).mapNotNull { i -> adapter.fromJson(array.get(i).toString()) }
}

fun TopsCart.isFullResponse() = this.topsCartTotal.cartTotalSegments.isNotEmpty()
