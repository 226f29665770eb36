/*
 * Holds the order detail screen's state.
 */
package tech.valteno.tops.order_detail.model

import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsOrderItem

data class OrderDetailViewState(
    val topsMyOrder: TopsOrder = TopsOrder(),
    val selectedReorderProducts: List<TopsOrderItem> = topsMyOrder.items,
    val isSelectedAll: Boolean? = null,
    val isShowMoreOrderDetails: Boolean = false,
)
