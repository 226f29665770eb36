package tech.valteno.tops.cart.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsAvailableProducts(
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "product_id")
    val productId: Int = 0,
    @Json(name = "stock_id")
    val stockId: Int = 0,
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "min_qty")
    val minQty: Double = 0.0,
    @Json(name = "min_sale_qty")
    val minSaleQty: Double = 0.0,
    @Json(name = "max_sale_qty")
    val maxSaleQty: Double = 0.0,
) : Parcelable {

    /**
     * Get the max sale quantity. It is the smaller of the remaining qty and the max sale qty
     * - Remaining qty is qty minus min qty
     */
    fun getMaxQuantity(): Int {
        // minQty is a Double, so this is a Double. For example, qty 10, minQty 2.0 and maxSaleQty
        // 5.0 give min(8.0, 5.0) = 5.
        val remainingQty = qty.minus(minQty)
        // toInt truncates, and a qty below minQty gives a negative maximum.
        return minOf(remainingQty, maxSaleQty).toInt()
    }

    /**
     * Get value from min sale quantity
     */
    fun getMinQuantity() = minSaleQty.toInt()

    /**
     * Out of stock when the remaining qty (qty minus min qty) is below the min sale qty
     */
    fun isOutOfStock() : Boolean {
        // A remaining qty equal to minSaleQty is still in stock. With all defaults, 0.0 < 0.0 is
        // false.
        return (qty.minus(minQty)) < minSaleQty
    }
}
