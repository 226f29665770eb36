/*
 * Sets per-item offsets in an instant-search grid according to the Epoxy model bound to each
 * child. setSpacings overrides the base SpacesItemDecoration and receives span details, and the
 * base class's edge checks decide where outer spacing replaces the inner half-spacing. Banners use
 * six times the spacing, original banners use none, and product grid items use the plain spacing.
 * Instant-search grid items get only side offsets, and any other model is logged and left
 * unchanged.
 */
package tech.valteno.tops.instantsearch.controller.decoration

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.home.controller.model.BannerModel_
import tech.valteno.tops.home.controller.model.BannerOriginalModel_
import tech.valteno.tops.instantsearch.controller.model.InstantSearchGridItemModel_
import tech.valteno.tops.instantsearch.controller.model.InstantSearchProductGridPlaceholderModel_
import tech.valteno.tops.productlist.controller.model.NewProductGridItemModel_
import tech.valteno.tops.productlist.controller.model.ProductGridPlaceholderModel_
import timber.log.Timber

class InstantSearchSpacesItemDecoration constructor(
    private val spacing: Int = 0
) : SpacesItemDecoration() {

    /**
     * Resolves a dimension resource to whole pixels, so spacing is in px with either constructor.
     */
    constructor(context: Context, @DimenRes spacingDimen: Int) : this(
        context.resources.getDimensionPixelSize(spacingDimen)
    )

    /**
     * This is integer division, so spacing 5 gives 2. With an odd spacing, two neighbouring halves
     * add up to one less than the spacing.
     */
    private var halfSpacing = spacing/2

    /**
     * Overrides only the sides that the edge checks flag and keeps the inner values the caller
     * already set.
     */
    private fun applyEdgeSpacing(
        outRect: Rect,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        itemSpanSize: Int,
        spanIndex: Int,
        bannerSpacing: Int
    ) {
        if (isTopEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.top = bannerSpacing
        }
        if (isLeftEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.left =  bannerSpacing
        }
        if (isRightEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.right = bannerSpacing
        }
        if (isBottomEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            outRect.bottom = bannerSpacing
        }
    }

    override fun setSpacings(
        outRect: Rect,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        childViewHolder: RecyclerView.ViewHolder,
        itemSpanSize: Int,
        spanIndex: Int
    ) {
        // A holder that is not an EpoxyViewHolder gives a null model and falls to the else branch.
        val model = (childViewHolder as? EpoxyViewHolder)?.model
        when (model) {
            is BannerModel_ -> {
                // With spacing 10, a banner gets 60 on outer edges and 30 on inner sides. With
                // spacing 5, it gets 30 and 12.
                val bannerSpacing=spacing*6
                val halfBannerSpacing = halfSpacing*6
                outRect.top = halfBannerSpacing
                outRect.bottom = halfBannerSpacing
                outRect.left = halfBannerSpacing
                outRect.right = halfBannerSpacing
                applyEdgeSpacing(outRect, parent, childCount, childIndex, itemSpanSize, spanIndex,bannerSpacing)
            }
            is BannerOriginalModel_ -> {
                // The edges also receive 0 below, so this banner sits flush on every side.
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = 0
                applyEdgeSpacing(outRect, parent, childCount, childIndex, itemSpanSize, spanIndex,0)
            }
            is NewProductGridItemModel_, is ProductGridPlaceholderModel_ -> {
                outRect.top = halfSpacing
                outRect.bottom = halfSpacing
                outRect.left = halfSpacing
                outRect.right = halfSpacing
                applyEdgeSpacing(outRect, parent, childCount, childIndex, itemSpanSize, spanIndex,spacing)
            }
            is InstantSearchProductGridPlaceholderModel_, is InstantSearchGridItemModel_->{
                // Only left and right are set here, so top and bottom keep whatever outRect
                // already held.
                if (isLeftEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    outRect.left = spacing
                }
                if (isRightEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
                    outRect.right = spacing
                }
            }
            else -> {
                // Unmatched models get no offsets from this branch, only a log line.
                Timber.i("info $childViewHolder")
            }
        }
    }
}
