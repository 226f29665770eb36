/*
 * Sets item offsets for delivery slot cards in a RecyclerView. Each side of a card starts at half
 * the spacing, and sides the base class reports as grid edges are widened. Only holders whose
 * Epoxy model is a DeliverySlotModel_ or SurchargeDeliverySlotModel_ are changed; other rows keep
 * the outRect they were given.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.decoration

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.DeliverySlotModel_
import tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model.SurchargeDeliverySlotModel_

class DeliverySlotSpacesItemDecoration(private val spacing: Int = 0) : SpacesItemDecoration() {

    /**
     * Integer division, so an odd spacing rounds down: spacing 15 gives 7, leaving 14 pixels
     * between neighbouring cards.
     */
    private var halfSpacing: Int = spacing / 2

    /**
     * Resolves a dimension resource to whole pixels and uses it as the spacing.
     */
    constructor(context: Context, @DimenRes spacingDimen: Int) : this(
        context.resources.getDimensionPixelSize(
            spacingDimen
        )
    )

    override fun setSpacings(
        outRect: Rect,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        childViewHolder: RecyclerView.ViewHolder,
        itemSpanSize: Int,
        spanIndex: Int
    ) {
        // delivery slot cards get half spacing between each other and wider spacing on the outer edges
        when ((childViewHolder as EpoxyViewHolder).getModel()) {
            is SurchargeDeliverySlotModel_,
            is DeliverySlotModel_ -> {
                // Inner sides are set first so the edge checks below can overwrite them; a card
                // alone in its row matches both left and right and gets both outer values.
                outRect.top = halfSpacing
                outRect.bottom = halfSpacing
                outRect.left = halfSpacing
                outRect.right = halfSpacing
                if (isTopEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    outRect.top = spacing
                }
                if (isLeftEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    // Side edges get double spacing: with spacing 16, a left-column card has 32 on
                    // its left and 8 on its right.
                    outRect.left = spacing * 2
                }
                if (isRightEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    outRect.right = spacing * 2
                }
                if (isBottomEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    outRect.bottom = spacing
                }
            }
        }
    }
}
