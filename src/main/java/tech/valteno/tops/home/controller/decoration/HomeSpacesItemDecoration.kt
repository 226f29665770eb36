package tech.valteno.tops.home.controller.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.home.controller.model.DeliveryLocationModel_
import tech.valteno.tops.home.controller.model.HomeProductGridModel_
import timber.log.Timber

/**
 * Adds `spacing` only to the outer left and right sides of DeliveryLocationModel_ and
 * HomeProductGridModel_ items. Other items keep what the base class gives.
 */
class HomeSpacesItemDecoration(
    private val spacing: Int = 0//left, right
) : RecyclerView.ItemDecoration() {

    /**
     * -1 means not yet resolved. Both values are read from the layout manager on the first offset
     * pass and kept after that.
     */
    private var orientation: Int = -1
    private var spanCount: Int = -1
    private var halfSpacing = spacing / 2

    /**
     * Determine the number of spans occupied by the item at [childIndex].
     */
    private fun getSpanSize(parent: RecyclerView, childIndex: Int) = when (val layoutManager = parent.layoutManager) {
        is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanSize(childIndex)
        is StaggeredGridLayoutManager -> 1
        is LinearLayoutManager -> 1
        else -> -1 // unknown, no spacing
    }

    /**
     * Determine the column index of the item at [childIndex].
     */
    private fun getSpanIndex(parent: RecyclerView, childIndex: Int) = when (val layoutManager = parent.layoutManager) {
        is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanIndex(
            childIndex,
            layoutManager.spanCount
        )

        is StaggeredGridLayoutManager -> childIndex % layoutManager.spanCount
        is LinearLayoutManager -> 0
        else -> -1
    }

    /**
     * Resolve the scrolling direction of the layout manager.
     */
    private fun resolveOrientation(parent: RecyclerView): Int {
        // GridLayoutManager is a LinearLayoutManager, so it has to be matched before the linear
        // branch or grids would take the linear values.
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.orientation
            is StaggeredGridLayoutManager -> layoutManager.orientation
            is LinearLayoutManager -> layoutManager.orientation
            else -> DEFAULT_ORIENTATION
        }
    }

    /**
     * Determine the number of columns in this list.
     */
    private fun resolveSpanCount(parent: RecyclerView): Int {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            is LinearLayoutManager -> 1
            else -> -1
        }
    }

    /**
     * The dimension resource is converted to pixels once, here.
     */
    constructor(context: Context, @DimenRes spacingDimen: Int) : this(
        context.resources.getDimensionPixelSize(
            spacingDimen
        )
    )


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (orientation == -1) orientation = resolveOrientation(parent)
        if (spanCount == -1) spanCount = resolveSpanCount(parent)

        val layoutManager = parent.layoutManager
        val itemCount = layoutManager?.itemCount ?: 0
        val childIndex = parent.getChildAdapterPosition(view)
        val childViewHolder = parent.getChildViewHolder(view)
        val itemSpanSize = getSpanSize(parent, childIndex)
        val spanIndex = getSpanIndex(parent, childIndex)
        // Only an unknown layout manager gives a span count below 1. Such items get no spacing.
        if (spanCount < 1) return

        setSpacings(
            outRect = outRect,
            parent = parent,
            childCount = itemCount,
            childViewHolder = childViewHolder,
            childIndex = childIndex,
            itemSpanSize = itemSpanSize,
            spanIndex = spanIndex
        )

    }

    /**
     * Calculate appropriate rect spacings for this item.
     */
    private fun setSpacings(
        outRect: Rect,
        childViewHolder: RecyclerView.ViewHolder,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        itemSpanSize: Int,
        spanIndex: Int
    ) {

        // A view holder not bound by Epoxy has no model and gets no spacing.
        val viewHolder = childViewHolder as? EpoxyViewHolder
        val viewModel = viewHolder?.model
        when (viewModel) {
            is DeliveryLocationModel_, is HomeProductGridModel_ -> {
                if (isLeftEdge(parent, childCount, childIndex, itemSpanSize, spanIndex))
                    outRect.left = spacing

                if (isRightEdge(parent, childCount, childIndex, itemSpanSize, spanIndex))
                    outRect.right = spacing
            }
            else -> {
                Timber.i("info $childViewHolder")
            }
        }
    }

    /**
     * Determine weather this item is on the left edge.
     */
    private fun isLeftEdge(
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        itemSpanSize: Int,
        spanIndex: Int
    ): Boolean {
        Timber.i("info $childCount $itemSpanSize")
        // In a vertical list the left edge is the first column.
        return if (orientation == DEFAULT_ORIENTATION) {
            spanIndex == 0
        } else {
            // Otherwise the item counts as left-edge when it sits in the first row.
            childIndex == 0 || isInFirstRow(childIndex < spanCount, parent, childIndex)
        }
    }

    /**
     * Determine weather this item is on the right edge.
     */
    private fun isRightEdge(
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        itemSpanSize: Int,
        spanIndex: Int
    ): Boolean {
        // Right edge when the item's spans end at the last column. With spanCount 2, an item at
        // spanIndex 1 with size 1 gives 1 + 1 = 2. A full-width item at spanIndex 0 with size 2 is
        // on both edges.
        return if (orientation == DEFAULT_ORIENTATION) {
            (spanIndex + itemSpanSize) == spanCount
        } else {
            isInLastRow(
                childIndex >= (childCount - spanCount),
                parent,
                childCount,
                childIndex,
                spanIndex
            )
        }
    }

    /**
     * Determine weather this item is on the top edge.
     */
    private fun isInFirstRow(
        isOneOfFirstItems: Boolean,
        parent: RecyclerView,
        childIndex: Int
    ): Boolean {
        // Sums the span sizes of items 0..childIndex. With spanCount 2 and sizes 1 and 1, item 1
        // leaves 2 - 2 = 0, so it is in the first row. With sizes 2 and 1, it leaves -1, so it is
        // not.
        if (isOneOfFirstItems) {
            // How many spans left for the item in the first row
            var spanCountLeftInFirstRow = spanCount // Span count (e.g. # columns).
            // Iterate items up to count zero.
            for (index in childIndex downTo 0) {
                // Determine how many spans left for the first row.. Allows for dynamic spanning on LayoutManagers.
                spanCountLeftInFirstRow -= getSpanSize(parent, index) // spanSize.
            }
            // In the first row if no spans are over-consumed.
            return spanCountLeftInFirstRow >= 0
        }
        // Not one of the first items.
        return false
    }

    /**
     * Determine weather this item is on the bottom edge.
     */
    private fun isInLastRow(
        isOneOfLastItems: Boolean,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        spanIndex: Int
    ): Boolean {
        // The spans from childIndex to the end must fit in what remains of the row. With spanCount
        // 2 and five size-1 items, item 4 at spanIndex 0 gives 2 - 0 - 1 = 1, which is last. Item
        // 3 at spanIndex 1 gives 2 - 1 - 2 = -1, which is not.
        if (isOneOfLastItems) {
            // How many spans left in the last row for the item.
            var itemSpanIndexLeftInRow = 0
            for (index in childIndex until childCount) {
                itemSpanIndexLeftInRow += getSpanSize(parent, index)
            }
            return (spanCount - spanIndex) - itemSpanIndexLeftInRow >= 0
        }
        return false
    }

    companion object {
        private const val DEFAULT_ORIENTATION = RecyclerView.VERTICAL
    }
}
