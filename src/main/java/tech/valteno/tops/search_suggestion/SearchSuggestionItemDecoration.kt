/*
 * Adds spacing to the items of the suggestion list. Suggestion category and suggestion item rows
 * get no offsets, and every other row gets half the spacing on each side, widened to the full
 * spacing on the edges the base class reports as outer. Drawing over the list is handed to the
 * base class only when the first visible row is one of those two suggestion models.
 */
package tech.valteno.tops.search_suggestion

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.search_suggestion.controller.model.SuggestionCategoryModel_
import tech.valteno.tops.search_suggestion.controller.model.SuggestionItemModel_
import timber.log.Timber

class SearchSuggestionItemDecoration(
    private val spacing: Int = 0
) : SpacesItemDecoration() {

    constructor(context: Context, @DimenRes spacingDimen: Int) : this(
        context.resources.getDimensionPixelSize(spacingDimen)
    )

    /**
     * Integer division truncates, so a spacing of 15 gives 7. Two neighbouring rows then sit 14
     * apart, while outer edges get 15.
     */
    private var halfSpacing = spacing / 2

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val linearLayoutManager = parent.layoutManager as? LinearLayoutManager
        // Without a LinearLayoutManager there is no first visible position, so nothing is drawn.
        val currentVisibleItem = linearLayoutManager?.findFirstVisibleItemPosition() ?: return
        // A negative position, such as RecyclerView.NO_POSITION for an empty list, has no view
        // holder to inspect.
        if (currentVisibleItem < 0) return
        val currentModel = (parent.findViewHolderForLayoutPosition(currentVisibleItem) as? EpoxyViewHolder)?.model
        when (currentModel) {
            is SuggestionCategoryModel_ -> {
                super.onDrawOver(c, parent, state)
            }
            is SuggestionItemModel_ -> {
                super.onDrawOver(c, parent, state)
            }
        }
    }

    override fun setSpacings(
        outRect: Rect, parent: RecyclerView, childCount: Int, childIndex: Int,
        childViewHolder: RecyclerView.ViewHolder, itemSpanSize: Int, spanIndex: Int
    ) {
        // Holders that are not Epoxy holders give a null model and fall through to the else
        // branch.
        when ((childViewHolder as? EpoxyViewHolder)?.model) {
            is SuggestionCategoryModel_, is SuggestionItemModel_ -> {
                Timber.i("info $childViewHolder")
            }
            else -> {
                outRect.top = halfSpacing
                outRect.bottom = halfSpacing
                outRect.left = halfSpacing
                outRect.right = halfSpacing
                if (isTopEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    outRect.top = spacing
                }
                if (isLeftEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    outRect.left = spacing
                }
                if (isRightEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    outRect.right = spacing
                }
                if (isBottomEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    outRect.bottom = spacing
                }
            }
        }
    }
}
