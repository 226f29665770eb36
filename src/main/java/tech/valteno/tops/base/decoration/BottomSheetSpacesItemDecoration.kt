/*
 * Adds spacing around cart segment items in a RecyclerView by filling each item's offset
 * rectangle. It uses the layout manager's orientation, span count, span index and span size to
 * tell whether an item lies on an outer edge. getItemOffsets reads and caches orientation and span
 * count on its first call, then passes each holder to setSpacings, which calls applyOffsets only
 * for the three cart segment model types. applyOffsets gives inner sides half the spacing so that
 * neighbours add up to a full gap, and asks four edge checks which sides get the full spacing
 * instead.
 */
package tech.valteno.tops.base.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.cart.controller.model.CartSegmentModel_
import tech.valteno.tops.cart.controller.model.DeliveryFeeCartSegmentModel_
import tech.valteno.tops.cart.controller.model.SubtotalCartSegmentModel_
import timber.log.Timber

/**
 * spacingH and spacingV are pixel sizes; the secondary constructor converts dimension resources
 * into them.
 */
class BottomSheetSpacesItemDecoration(
    private val spacingH: Int,
    private val spacingV: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Both fields start at -1 as a "not read yet" marker and are filled from the layout manager on
     * the first getItemOffsets call; after that the cached values are used even if the layout
     * manager changes.
     */
    private var orientation = -1
    private var spanCount = -1

    /**
     * These are integer halves: with spacingH = 16 each inner side gets 8, so two neighbours
     * together leave a 16 px gap, while an odd value such as 5 gives 2 per side and a 4 px inner
     * gap.
     */
    private var halfSpacingHorizontal = spacingH / 2
    private var halfSpacingVertical = spacingV / 2

    constructor(context: Context, @DimenRes spacingDimenH: Int, @DimenRes spacingDimenV: Int)
            : this(
        context.resources.getDimensionPixelSize(spacingDimenH),
        context.resources.getDimensionPixelSize(spacingDimenV)

    )

    /**
     * Gives the span where the item starts. A grid asks its SpanSizeLookup, a staggered grid uses
     * pos modulo span count (pos 5 with 2 spans gives 1), a plain list is always 0 and any other
     * manager gives -1.
     */
    private fun getSpanIndex(parent: RecyclerView, pos: Int): Int {
        // GridLayoutManager is a LinearLayoutManager subclass, so its branch must come before the
        // linear one here and in the helpers below.
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanIndex(
                pos,
                layoutManager.spanCount
            )
            is StaggeredGridLayoutManager -> {
                pos % layoutManager.spanCount
            }
            is LinearLayoutManager -> 0
            else -> -1
        }
    }

    /**
     * Grid items may cover several spans; staggered and linear items count as one span, and other
     * managers give -1.
     */
    private fun getSpanSize(parent: RecyclerView, pos: Int): Int {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanSizeLookup.getSpanSize(pos)
            is StaggeredGridLayoutManager -> 1
            is LinearLayoutManager -> 1
            else -> -1
        }
    }

    private fun getOrientation(parent: RecyclerView): Int {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.orientation
            is StaggeredGridLayoutManager -> layoutManager.orientation
            is LinearLayoutManager -> layoutManager.orientation
            else -> verticalOrientation
        }
    }

    private fun getSpanCount(parent: RecyclerView): Int {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            is LinearLayoutManager -> 1
            else -> -1
        }
    }

    /**
     * Sums the span sizes of every item from pos back to 0, and the item counts as first-row when
     * that total fits in spanCount. With 3 spans and single-span items, pos 1 sums to 2 ≤ 3, so
     * the result is true. The loop only runs when the caller says pos is among the first items.
     */
    private fun isInFirstSpanRow(
        isOneOfFirstItems: Boolean,
        parent: RecyclerView,
        pos: Int
    ): Boolean {
        var itemRowSpanSizeCount = 0
        if (isOneOfFirstItems) {
            for (j in pos downTo 0) {
                itemRowSpanSizeCount += getSpanSize(parent, j)
            }
        }
        return isOneOfFirstItems && itemRowSpanSizeCount <= spanCount
    }

    /**
     * Sums the span sizes from pos to the end and checks that they fit in the spans left after
     * spanIndex. With 3 spans and 7 single-span items, pos 6 at spanIndex 0 sums to 1 ≤ 3 (true),
     * while pos 5 at spanIndex 2 sums to 2 > 1 (false), because item 6 starts a later row.
     */
    private fun isInLastSpanRow(
        isOneOfLastItems: Boolean,
        parent: RecyclerView,
        itemCount: Int,
        pos: Int,
        spanIndex: Int
    ): Boolean {
        var itemRowSpanSizeCount = 0
        if (isOneOfLastItems) {
            for (j in pos until itemCount) {
                itemRowSpanSizeCount += getSpanSize(parent, j)
            }
        }
        return isOneOfLastItems && itemRowSpanSizeCount <= spanCount - spanIndex
    }

    private fun applyOffsets(
        outRect: Rect,
        parent: RecyclerView,
        itemCount: Int,
        pos: Int,
        spanSize: Int,
        spanIndex: Int,
        mPos: Int
    ) {
        // The first segment of the model gets a doubled top spacing
        if (mPos == 0) {
            // With spacingV = 16 this gives 32 above the first segment, 16 on other top-edge items
            // and 8 everywhere else.
            outRect.top = spacingV * 2
        } else if (isTopEdge(parent, itemCount, pos, spanSize, spanIndex)) {
            outRect.top = spacingV
        } else {
            outRect.top = halfSpacingVertical
        }

        // Inner sides default to half spacing, and the edge checks below then widen outer sides to
        // the full value.
        outRect.bottom = halfSpacingVertical
        outRect.right = halfSpacingHorizontal
        outRect.left = halfSpacingHorizontal

        if (isLeftEdge(parent, itemCount, pos, spanSize, spanIndex)) {
            outRect.left = spacingH
        }

        if (isRightEdge(parent, itemCount, pos, spanSize, spanIndex)) {
            outRect.right = spacingH
        }

        if (isBottomEdge(parent, itemCount, pos, spanSize, spanIndex)) {
            outRect.bottom = spacingV
        }
    }

    /**
     * The four edge checks swap roles with orientation: vertical layouts use span position for
     * left and right and first or last row for top and bottom, while horizontal layouts do the
     * reverse.
     */
    private fun isBottomEdge(
        parent: RecyclerView,
        itemCount: Int,
        pos: Int,
        spanSize: Int,
        spanIndex: Int
    ): Boolean {
        return if (orientation == verticalOrientation) {
            isInLastSpanRow(pos >= itemCount - spanCount, parent, itemCount, pos, spanIndex)
        } else {
            spanIndex + spanSize == spanCount
        }
    }

    private fun isLeftEdge(
        parent: RecyclerView,
        itemCount: Int,
        pos: Int,
        spanSize: Int,
        spanIndex: Int
    ): Boolean {
        Timber.i("info $itemCount $spanSize")

        return if (orientation == verticalOrientation) {
            spanIndex == 0
        } else {
            pos == 0 || isInFirstSpanRow(pos < spanCount, parent, pos)

        }
    }

    private fun isRightEdge(
        parent: RecyclerView,
        itemCount: Int,
        pos: Int,
        spanSize: Int,
        spanIndex: Int
    ): Boolean {
        return if (orientation == verticalOrientation) {
            spanIndex + spanSize == spanCount
        } else {
            isInLastSpanRow(pos >= itemCount - spanCount, parent, itemCount, pos, spanIndex)
        }
    }

    private fun isTopEdge(
        parent: RecyclerView,
        itemCount: Int,
        pos: Int,
        spanSize: Int,
        spanIndex: Int
    ): Boolean {
        Timber.i("info $itemCount $spanSize")
        return if (orientation == verticalOrientation) {
            pos == 0 || isInFirstSpanRow(pos < spanCount, parent, pos)
        } else {
            spanIndex == 0
        }
    }

    /**
     * Holders of any other type, including non-Epoxy ones, keep the offsets left by super, so they
     * get no spacing.
     */
    private fun setSpacings(
        outRect: Rect,
        parent: RecyclerView,
        itemCount: Int,
        pos: Int,
        child: RecyclerView.ViewHolder,
        spanSize: Int,
        spanIndex: Int
    ) {
        // Only cart segment models get spacing applied
        when (val model = (child as? EpoxyViewHolder)?.model) {
            is CartSegmentModel_ -> applyOffsets(
                outRect,
                parent,
                itemCount,
                pos,
                spanSize,
                spanIndex,
                model.pos
            )
            is SubtotalCartSegmentModel_ -> applyOffsets(
                outRect,
                parent,
                itemCount,
                pos,
                spanSize,
                spanIndex,
                model.pos
            )
            is DeliveryFeeCartSegmentModel_ -> applyOffsets(
                outRect,
                parent,
                itemCount,
                pos,
                spanSize,
                spanIndex,
                model.pos
            )
            else -> {
                Timber.i("info $child")
            }
        }
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (orientation == -1) {
            orientation = getOrientation(parent)
        }

        if (spanCount == -1) {
            spanCount = getSpanCount(parent)
        }

        // itemCount is 0 when no layout manager is attached.
        val itemCount = parent.layoutManager?.itemCount ?: 0
        val pos = parent.getChildAdapterPosition(view)
        val child = parent.getChildViewHolder(view)
        val spanSize = getSpanSize(parent, pos)
        // Staggered grids report the actual span in their layout params; other managers fall back
        // to getSpanIndex.
        val spanIndex = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex
            ?: getSpanIndex(parent, pos)

        // spanCount is below 1 only for an unrecognised layout manager (-1). Because -1 is also
        // the unset marker, it is read again on the next call.
        if (spanCount < 1) {
            return
        }

        setSpacings(outRect, parent, itemCount, pos, child, spanSize, spanIndex)
    }

    companion object {
        /**
         * Matches RecyclerView.VERTICAL, and is also returned by getOrientation for a layout
         * manager of unknown type.
         */
        private const val verticalOrientation = 1
    }

}
