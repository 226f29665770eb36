/*
 * Gives each item of a linear, grid or staggered-grid list a full gap on the list's outer edges
 * and half a gap between neighbours. getItemOffsets caches the orientation and span count, finds
 * the item's position, span size and span index, and passes them to setSpacings. The edge checks
 * swap roles by orientation. In a vertical list, span index decides left and right and rows decide
 * top and bottom. A horizontal list does the reverse. Unknown layout managers get no offsets.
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

/**
 * Spaces the items of a linear or grid list: a full gap on the outer edges and half a gap on each
 * inner side, so two neighbours add up to one gap. Subclasses choose per item in [setSpacings],
 * using the edge checks.
 */
open class SpacesItemDecoration(
    private val spacingHorizontal: Int = 0,
    private val spacingVertical: Int = spacingHorizontal
) : RecyclerView.ItemDecoration() {

    /**
     * One dimension serves both axes, since spacingVertical defaults to spacingHorizontal.
     */
    constructor(context: Context, @DimenRes spacingDimen: Int) :
        this(context.resources.getDimensionPixelSize(spacingDimen))

    constructor(context: Context, @DimenRes horizontalDimen: Int, @DimenRes verticalDimen: Int) :
        this(context.resources.getDimensionPixelSize(horizontalDimen), context.resources.getDimensionPixelSize(verticalDimen))

    /** Read from the layout manager on the first call; -1 until then. */
    protected var orientation = -1
    /**
     * Stays -1 for a layout manager that spanCountOf does not know, so it is re-read on every call
     * and getItemOffsets returns early each time.
     */
    protected var spanCount = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes outRect, so each early return below leaves the item with no
        // offsets.
        super.getItemOffsets(outRect, view, parent, state)
        if (orientation == -1) orientation = orientationOf(parent)
        if (spanCount == -1) spanCount = spanCountOf(parent)
        val childIndex = parent.getChildAdapterPosition(view)
        if (spanCount < 1 || childIndex == RecyclerView.NO_POSITION) return
        val childCount = parent.layoutManager?.itemCount ?: 0
        // A staggered grid's span index from the view's layout params is preferred; a negative one
        // falls back to spanIndexOf.
        setSpacings(
            outRect,
            parent,
            childCount,
            childIndex,
            parent.getChildViewHolder(view),
            spanSizeOf(parent, childIndex),
            (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex?.takeIf { it >= 0 }
                ?: spanIndexOf(parent, childIndex)
        )
    }

    open fun setSpacings(
        outRect: Rect,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        childViewHolder: RecyclerView.ViewHolder,
        itemSpanSize: Int,
        spanIndex: Int
    ) {
        // With a gap of 16 in a two-span vertical grid, the left item gets left 16 and right 8,
        // and the right item gets left 8 and right 16, so the gap between them is 16. An odd gap
        // such as 15 halves to 7.
        outRect.top = if (isTopEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) spacingVertical else spacingVertical / 2
        outRect.bottom = if (isBottomEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) spacingVertical else spacingVertical / 2
        outRect.left = if (isLeftEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) spacingHorizontal else spacingHorizontal / 2
        outRect.right = if (isRightEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) spacingHorizontal else spacingHorizontal / 2
    }

    /**
     * First row means all items up to this one fit in one row: with 3 spans of size 1, index 2
     * sums to 3 and is on the top edge, while index 3 sums to 4 and is not.
     */
    protected fun isTopEdge(parent: RecyclerView, childCount: Int, childIndex: Int, itemSpanSize: Int, spanIndex: Int): Boolean =
        if (isVertical(parent)) isInFirstRow(parent, childIndex) else spanIndex == 0

    /**
     * Last row means every item from here to the end fits in the spans left from this span index.
     * With 7 items in 3 spans, index 6 at span 0 sums to 1, which is within 3, so it is on the
     * bottom edge. Index 4 at span 1 sums to 3, which exceeds 2, so it is not.
     */
    protected fun isBottomEdge(parent: RecyclerView, childCount: Int, childIndex: Int, itemSpanSize: Int, spanIndex: Int): Boolean =
        if (isVertical(parent)) isInLastRow(parent, childCount, childIndex, spanIndex) else spanIndex + itemSpanSize == spanCountOf(parent)

    protected fun isLeftEdge(parent: RecyclerView, childCount: Int, childIndex: Int, itemSpanSize: Int, spanIndex: Int): Boolean =
        if (isVertical(parent)) spanIndex == 0 else isInFirstRow(parent, childIndex)

    /**
     * In a vertical grid with 3 spans, an item at span index 1 with size 2 ends at 3 and gets the
     * full right gap.
     */
    protected fun isRightEdge(parent: RecyclerView, childCount: Int, childIndex: Int, itemSpanSize: Int, spanIndex: Int): Boolean =
        if (isVertical(parent)) spanIndex + itemSpanSize == spanCountOf(parent) else isInLastRow(parent, childCount, childIndex, spanIndex)

    /**
     * JvmName is needed because this extension compiles to the same JVM signature as the plain
     * isTopEdge, a RecyclerView followed by four ints.
     */
    @JvmName("isTopEdgeOf")
    protected fun RecyclerView.isTopEdge(childCount: Int, childIndex: Int, itemSpanSize: Int, spanIndex: Int) =
        isTopEdge(this, childCount, childIndex, itemSpanSize, spanIndex)

    @JvmName("isBottomEdgeOf")
    protected fun RecyclerView.isBottomEdge(childCount: Int, childIndex: Int, itemSpanSize: Int, spanIndex: Int) =
        isBottomEdge(this, childCount, childIndex, itemSpanSize, spanIndex)

    @JvmName("isLeftEdgeOf")
    protected fun RecyclerView.isLeftEdge(childCount: Int, childIndex: Int, itemSpanSize: Int, spanIndex: Int) =
        isLeftEdge(this, childCount, childIndex, itemSpanSize, spanIndex)

    @JvmName("isRightEdgeOf")
    protected fun RecyclerView.isRightEdge(childCount: Int, childIndex: Int, itemSpanSize: Int, spanIndex: Int) =
        isRightEdge(this, childCount, childIndex, itemSpanSize, spanIndex)

    private fun isVertical(parent: RecyclerView) =
        (if (orientation == -1) orientationOf(parent) else orientation) == RecyclerView.VERTICAL

    /** Items 0..childIndex all fit in one row of spans. */
    private fun isInFirstRow(parent: RecyclerView, childIndex: Int): Boolean =
        (0..childIndex).sumOf { spanSizeOf(parent, it) } <= spanCountOf(parent)

    /** Items childIndex..end all fit in the spans left from spanIndex. */
    private fun isInLastRow(parent: RecyclerView, childCount: Int, childIndex: Int, spanIndex: Int): Boolean =
        (childIndex until childCount).sumOf { spanSizeOf(parent, it) } <= spanCountOf(parent) - spanIndex

    private fun orientationOf(parent: RecyclerView): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.orientation
        is StaggeredGridLayoutManager -> lm.orientation
        is LinearLayoutManager -> lm.orientation
        else -> RecyclerView.VERTICAL
    }

    /**
     * GridLayoutManager is checked before LinearLayoutManager because it is a subclass of it and
     * would otherwise get 1.
     */
    private fun spanCountOf(parent: RecyclerView): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        is LinearLayoutManager -> 1
        else -> -1
    }

    /**
     * Only a grid's lookup can give a size above 1. Every other manager, staggered grids included,
     * counts each item as one span.
     */
    private fun spanSizeOf(parent: RecyclerView, position: Int): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanSizeLookup.getSpanSize(position)
        else -> 1
    }

    /**
     * For a staggered grid this is the position modulo the span count: position 5 with 3 spans
     * gives 2.
     */
    private fun spanIndexOf(parent: RecyclerView, position: Int): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanSizeLookup.getSpanIndex(position, lm.spanCount)
        is StaggeredGridLayoutManager -> position % lm.spanCount
        else -> 0
    }
}
