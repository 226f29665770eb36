/*
 * Supplies item offsets for a product-detail RecyclerView, but only for rows whose Epoxy model is
 * a divider. Spacing is given in pixels, either directly or resolved from dimension resources, and
 * the inherited edge checks decide where vertical spacing replaces the default.
 */
package tech.valteno.tops.detail.controller.decoration

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_

/**
 * Vertical spacing defaults to the horizontal value, so passing one value gives the same spacing
 * on both axes.
 */
class ProductDetailSpaceItemDecoration(
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = horizontalSpacing
) : SpacesItemDecoration(horizontalSpacing, verticalSpacing) {

    /**
     * Resolves one dimension resource to whole pixels and uses it for both axes.
     */
    constructor(
        context: Context,
        @DimenRes spacingDimen: Int
    ) : this(
        context.resources.getDimensionPixelSize(
            spacingDimen
        )
    )

    constructor(
        context: Context,
        @DimenRes spacingDimenHorizontal: Int,
        @DimenRes spacingDimenVertical: Int) : this(
        context.resources.getDimensionPixelSize(
            spacingDimenHorizontal
        ),
        context.resources.getDimensionPixelSize(
            spacingDimenVertical
        )
    )

    /**
     * Rows that are not Epoxy dividers get no offsets written by this override.
     */
    override fun setSpacings(
        outRect: Rect,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        childViewHolder: RecyclerView.ViewHolder,
        itemSpanSize: Int,
        spanIndex: Int
    ) {
        if(childViewHolder is EpoxyViewHolder && childViewHolder.model is EpoxyDividerViewModel_) {
            // Every side starts from the horizontal spacing, top and bottom included: with
            // horizontal 8 and vertical 16, a divider in the middle of the list gets 8 on all four
            // sides.
            val defaultSpace = horizontalSpacing
            outRect.top = defaultSpace
            outRect.bottom = defaultSpace
            outRect.left = defaultSpace
            outRect.right = defaultSpace

            // Only the top and bottom edges switch to vertical spacing, so in that example a
            // divider on the top edge gets a top of 16.
            if (isTopEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                outRect.top = verticalSpacing
            }
            if (isLeftEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                outRect.left = horizontalSpacing
            }
            if (isRightEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                outRect.right = horizontalSpacing
            }
            if (isBottomEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                outRect.bottom = verticalSpacing
            }
        }
    }
}
