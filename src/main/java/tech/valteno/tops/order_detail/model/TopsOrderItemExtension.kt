package tech.valteno.tops.order_detail.model

import tech.valteno.tops.checkout.model.TopsOrderItem

/**
 * A virtual item (the membership) is not put back into the cart; its row shows the prime note
 * instead of a checkbox.
 */
val TopsOrderItem.reorderable: Boolean
    get() = isVirtual != 1

/**
 * The row total including tax, formatted as the order detail rows show it, e.g. "1,234.50 ฿".
 */
val TopsOrderItem.displayNonBundlePriceSuffix: String
    get() = TopsYourOrderItem(rowTotalInclTax = rowTotalInclTax).displayNonBundlePriceSuffix

val TopsOrderItem.displayQuantity: String
    get() = TopsYourOrderItem(quantity = qtyOrdered).displayQuantity
