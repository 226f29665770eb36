/*
 * Builds the order-result list from a pair of outcome and order. Until data arrives it shows a
 * single loading row. After that, a completed order shows an order-summary row and a
 * delivery-detail row, both built from the same order, and a cancelled order shows only a cancel
 * row.
 */
package tech.valteno.tops.checkout.controller

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject
import tech.valteno.tops.base.epoxy.view.EpoxyLoadingViewModel_
import tech.valteno.tops.checkout.controller.model.OrderCancelModel_
import tech.valteno.tops.checkout.controller.model.OrderDeliveryDetailModel_
import tech.valteno.tops.checkout.controller.model.OrderResultCompleteOrderWithIdModel_
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.constant.OrderConsequence

class OrderResultController @Inject constructor() : TypedEpoxyController<Pair<OrderConsequence, TopsOrder>>() {

    init {
        // Setting null data here triggers a first build right away, so the loading row appears
        // before any real result is supplied.
        setData(null)
    }

    override fun buildModels(data: Pair<OrderConsequence, TopsOrder>?) {
        if (data == null) {
            EpoxyLoadingViewModel_()
                .id("loading")
                .addTo(this)
        } else {
            val (consequence, topsOrder) = data
            // Each branch uses fixed string ids that are distinct from each other and from
            // "loading", so Epoxy can diff rows when data changes from null to a result.
            when (consequence) {
                is OrderConsequence.Complete -> {
                    OrderResultCompleteOrderWithIdModel_()
                        .id("complete_order_with_id")
                        .topsOrder(topsOrder)
                        .addTo(this)
                    OrderDeliveryDetailModel_()
                        .id("order_delivery")
                        .topsOrder(topsOrder)
                        .addTo(this)
                }

                is OrderConsequence.Cancel -> {
                    OrderCancelModel_()
                        .id("order_cancel")
                        .addTo(this)
                }
            }
        }
    }

}
