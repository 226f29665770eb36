/*
 * Holds one product's stock and sale limits, read from snake_case JSON by a Moshi-generated
 * adapter and passed between Android components as a Parcelable. Absent keys fall back to the
 * zero, false or empty defaults. The computed properties derive a buyer's selectable quantity
 * range from the stored doubles, truncating them to Int. They are left out of the parcel and
 * recomputed on each access.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlin.math.min

@Parcelize
@JsonClass(generateAdapter = true)
data class StockItem(
    @Json(name = "min_sale_qty") val minSaleQty: Double = 0.0,
    @Json(name = "qty_increments")val qtyIncrements: Double = 0.0,
    @Json(name = "stock_status_changed_auto")val stockStatusChangedAuto: Int = 0,
    @Json(name = "is_in_stock")val isInStock: Boolean = false,
    @Json(name = "show_default_notification_message")val showDefaultNotificationMessage: Boolean = false,
    @Json(name = "use_config_max_sale_qty")val useConfigMaxSaleQty: Boolean = false,
    @Json(name = "product_id")val productId: Int = 0,
    @Json(name = "use_config_qty_increments")val useConfigQtyIncrements: Boolean = false,
    @Json(name = "notify_stock_qty")val notifyStockQty: Double = 0.0,
    @Json(name = "manage_stock")val manageStock: Boolean = false,
    @Json(name = "min_qty")val minQty: Double = 0.0,
    @Json(name = "use_config_min_qty")val useConfigMinQty: Boolean = false,
    @Json(name = "use_config_notify_stock_qty")val useConfigNotifyStockQty: Boolean = false,
    @Json(name = "stock_id")val stockId: Int = 0,
    @Json(name = "use_config_backorders")val useConfigBackorders: Boolean = false,
    @Json(name = "max_sale_qty")val maxSaleQty: Double = 0.0,
    @Json(name = "backorders")val backorders: Int = 0,
    @Json(name = "qty")val qty: Double = 0.0,
    @Json(name = "use_config_enable_qty_inc")val useConfigEnableQtyInc: Boolean = false,
    @Json(name = "is_decimal_divided")val isDecimalDivided: Boolean = false,
    @Json(name = "enable_qty_increments")val enableQtyIncrements: Boolean = false,
    @Json(name = "is_qty_decimal")val isQtyDecimal: Boolean = false,
    @Json(name = "use_config_manage_stock")val useConfigManageStock: Boolean = false,
    @Json(name = "low_stock_date")val lowStockDate: String = "",
    @Json(name = "use_config_min_sale_qty")val useConfigMinSaleQty: Int = 0,
) : Parcelable {

    // With managed stock the sellable maximum is capped by what is left above the minimum quantity
    @IgnoredOnParcel
    val maxQuantity: Int
        get() {
            return if (manageStock) {
                // Example: qty 10, minQty 2, maxSaleQty 5 gives min(8, 5) = 5. toInt drops
                // fractions toward zero, and the result goes negative when qty is below minQty.
                min(qty - minQty, maxSaleQty).toInt()
            } else maxSaleQty.toInt()

        }

    @IgnoredOnParcel
    val minQuantity: Int
        get() {
            // Fractions are truncated, so a minSaleQty of 1.5 gives 1.
            return minSaleQty.toInt()
        }

    // "0" followed by every quantity from the minimum sale quantity up to maxQuantity
    @IgnoredOnParcel
    val availableQuantity: List<String>
        get() {
            val availableQty = mutableListOf<String>()
            availableQty.add("0")
            // The +1 makes maxQuantity itself selectable. Example: minSaleQty 1 and maxQuantity 3
            // give "0", "1", "2", "3". If maxQuantity is below minSaleQty, the range is empty and
            // only "0" remains.
            for (i in minSaleQty.toInt() until maxQuantity + 1) {
                availableQty.add(i.toString())
            }
            return availableQty
        }

    // Uses only the quantities, not isInStock or manageStock. Example: qty 3, minQty 2, minSaleQty
    // 2 gives 1 < 2, so the item is out of stock.
    @IgnoredOnParcel
    val isOutOfStock
        get() = qty - minQty < minSaleQty
}
