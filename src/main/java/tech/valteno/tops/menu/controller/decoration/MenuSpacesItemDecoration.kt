/*
 * Item decoration for the menu list that adds spacing only around T1 connect, T1 profile and menu
 * group rows, and leaves other rows, such as headers and spacers, with no inset from this class.
 * Inner sides get half the spacing so that two neighbouring rows add up to one full gap. Outer
 * edges get the full amount, so edges and inner gaps match. The secondary constructors turn
 * dimension resources into pixel sizes before passing them to the primary one.
 */
package tech.valteno.tops.menu.controller.decoration

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.menu.controller.model.MenuGroupModel_
import tech.valteno.tops.menu.controller.model.MenuProfileT1Model_
import tech.valteno.tops.menu.controller.model.MenuT1ConnectModel_

class MenuSpacesItemDecoration(
    private val spacingHorizontal: Int = 0,
    private val spacingVertical: Int = spacingHorizontal
) : SpacesItemDecoration(spacingHorizontal, spacingVertical) {

    /**
     * A single dimension sets the horizontal spacing, and the default parameter then copies it to
     * the vertical spacing.
     */
    constructor(context: Context, @DimenRes spacingDimen: Int) : this(
        context.resources.getDimensionPixelSize(spacingDimen)
    )

    constructor(
        context: Context,
        @DimenRes spacingDimenHorizontal: Int,
        @DimenRes spacingDimenVertical: Int
    ) : this(
        context.resources.getDimensionPixelSize(spacingDimenHorizontal),
        context.resources.getDimensionPixelSize(spacingDimenVertical)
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
        // Assumes every holder in the list is an EpoxyViewHolder, which holds for Epoxy-built
        // lists; any other holder type throws a ClassCastException.
        val model = (childViewHolder as EpoxyViewHolder).model
        if (model is MenuT1ConnectModel_ || model is MenuProfileT1Model_ || model is MenuGroupModel_) {
            // With spacingVertical 16, two stacked rows get 8 bottom plus 8 top, giving a 16 gap.
            // Integer division drops odd remainders, so 15 gives 7 per side and a gap of 14.
            outRect.top = spacingVertical / 2
            outRect.bottom = spacingVertical / 2
            outRect.left = spacingHorizontal / 2
            outRect.right = spacingHorizontal / 2
            // The edge checks from the base class use span data; an edge side overrides the half
            // value with the full spacing.
            if (isTopEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                outRect.top = spacingVertical
            }
            if (isLeftEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                outRect.left = spacingHorizontal
            }
            if (isRightEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                outRect.right = spacingHorizontal
            }
            if (isBottomEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                outRect.bottom = spacingVertical
            }
        }
    }
}
