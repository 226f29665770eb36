/*
 * Sets item offsets in the order-detail list by checking which Epoxy model a row's holder is bound
 * to. Items and status header models get zero offsets on every side, while payment and order info
 * rows get -8 on top and bottom. For any other model, or a holder that is not an EpoxyViewHolder,
 * this method leaves outRect unchanged.
 */
package tech.valteno.tops.order_detail.controller.decorations

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.order_detail.controller.model.OrderDetailModel_
import tech.valteno.tops.order_detail.controller.model.OrderDetailOrderInfoItemModel_
import tech.valteno.tops.order_detail.controller.model.OrderDetailPaymentInfoItemModel_
import tech.valteno.tops.order_detail.controller.model.OrderSingleStatusModel_
import tech.valteno.tops.order_detail.controller.model.OrderTrackingStatusModel_

class OrderDetailSpacesItemDecoration(
    private val spacing: Int = 0
) : SpacesItemDecoration() {

    /**
     * getDimensionPixelSize turns the dimension resource into whole pixels, so spacing is stored
     * in pixels.
     */
    constructor(context: Context, @DimenRes spacingDimen: Int) : this(
        context.resources.getDimensionPixelSize(spacingDimen),
    )

    private var halfSpacing: Int = spacing / 2

    override fun setSpacings(
        outRect: Rect,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        childViewHolder: RecyclerView.ViewHolder,
        itemSpanSize: Int,
        spanIndex: Int,
    ) {
        // The safe cast yields null for non-Epoxy holders, which then match no branch of the when.
        val epoxyHolder = (childViewHolder as? EpoxyViewHolder)
        when (epoxyHolder?.model) {
            is OrderDetailModel_,
            is OrderTrackingStatusModel_,
            is OrderSingleStatusModel_ -> {
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = 0
            }
            // Negative offsets pull the info rows closer together
            is OrderDetailPaymentInfoItemModel_,
            is OrderDetailOrderInfoItemModel_ -> {
                // Only top and bottom are set here, so left and right keep whatever values outRect
                // already held; -8 is raw pixels and is not scaled by screen density.
                outRect.top = -8
                outRect.bottom = -8
            }
        }
    }
}
