/*
 * Gives a stock item's quantity limit, which is the smaller of qty and maxSaleQty when manageStock
 * is false, and its in-stock check.
 */
package tech.valteno.tops.base.extension

import kotlin.math.min

import tech.valteno.mmonetworking.model.StockItem

val StockItem.getMaxQuantity : Int
get() {
    return if (manageStock) {
        maxQuantity
    } else {
        min(qty.toDouble(), maxSaleQty.toDouble()).toInt()
    }
}

fun StockItem.isInStockExt(): Boolean {

    return isInStock && qty >= minQty
}
