/*
 * Sets RecyclerView item offsets for the wish list grid according to the Epoxy model bound to each
 * child. setSpacings picks a rule for each model type. It first fills all four sides with an inner
 * value, then lets applyEdgeSpacing overwrite the sides that sit on the grid's outer edges with a
 * larger edge value. Wish list header and product cards are padded only on their outer left and
 * right sides, and unrecognised models are logged and their offsets left unchanged.
 */
package tech.valteno.tops.wishlist.controller.decoration

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import tech.valteno.tops.home.controller.model.BannerModel_
import tech.valteno.tops.home.controller.model.BannerOriginalModel_
import tech.valteno.tops.productlist.controller.model.NewProductGridItemModel_
import tech.valteno.tops.productlist.controller.model.ProductGridPlaceholderModel_
import tech.valteno.tops.wishlist.controller.model.WishListHeaderAllProductModel_
import tech.valteno.tops.wishlist.controller.model.WishListProductGridModel_
import timber.log.Timber

class WishListSpacesItemDecoration(
    private val spacing: Int = 0
) : SpacesItemDecoration() {

    /**
     * Resolves the dimension resource to whole pixels for the primary constructor.
     */
    constructor(
        context: Context,
        @DimenRes spacingDimen: Int
    ) : this(
        context.resources.getDimensionPixelSize(spacingDimen)
    )

    /**
     * Integer division: spacing 15 gives 7, so two neighbours together leave 14 between them
     * rather than 15.
     */
    private val halfSpacing = spacing / 2

    /**
     * Each side the parent reports on the grid's outer edge is set to the given spacing; other
     * sides keep what outRect already holds.
     */
    private fun applyEdgeSpacing(
        outRect: Rect,
        parent: RecyclerView,
        childCount: Int,
        childIndex: Int,
        itemSpanSize: Int,
        spanIndex: Int,
        spacing: Int
    ) {
        if (parent.isTopEdge(
                childCount,
                childIndex,
                itemSpanSize,
                spanIndex
            )
        ) {
            outRect.top = spacing
        }
        if (parent.isLeftEdge(
                childCount,
                childIndex,
                itemSpanSize,
                spanIndex
            )
        ) {
            outRect.left = spacing
        }
        if (parent.isRightEdge(
                childCount,
                childIndex,
                itemSpanSize,
                spanIndex
            )
        ) {
            outRect.right = spacing
        }
        if (parent.isBottomEdge(
                childCount,
                childIndex,
                itemSpanSize,
                spanIndex
            )
        ) {
            outRect.bottom = spacing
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
        // The Epoxy model, not the view holder, chooses the rule; a holder that is not an
        // EpoxyViewHolder yields null and falls to the logging branch.
        val holder = (childViewHolder as? EpoxyViewHolder)?.model
        when (holder) {
            is BannerModel_ -> {
                // Banners use six times the base values. With spacing 16, each side gets 48 inside
                // the grid and 96 on outer edges, so two adjacent banners are 96 apart.
                val edge = spacing * 6
                val tips = halfSpacing * 6
                outRect.top = tips
                outRect.bottom = tips
                outRect.left = tips
                outRect.right = tips
                applyEdgeSpacing(
                    outRect, parent, childCount, childIndex, itemSpanSize, spanIndex, edge
                )
            }
            is BannerOriginalModel_ -> {
                // Original banners sit flush, with no inner or edge offset.
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = 0
                applyEdgeSpacing(
                    outRect, parent, childCount, childIndex, itemSpanSize, spanIndex, 0
                )
            }
            is NewProductGridItemModel_,
            is ProductGridPlaceholderModel_ -> {
                // Half spacing on each neighbour adds up to one full spacing between cards, which
                // matches the full spacing on outer edges; with spacing 16, 8 plus 8 gives 16.
                val edge = spacing
                val tips = halfSpacing
                outRect.top = tips
                outRect.bottom = tips
                outRect.left = tips
                outRect.right = tips
                applyEdgeSpacing(
                    outRect, parent, childCount, childIndex, itemSpanSize, spanIndex, edge
                )
            }
            is WishListHeaderAllProductModel_,
            is WishListProductGridModel_,
            -> {
                // Only outer left and right sides are padded here; top, bottom and inner sides are
                // not touched.
                if (parent.isLeftEdge(
                        childCount,
                        childIndex,
                        itemSpanSize,
                        spanIndex
                    )
                ) {
                    outRect.left = spacing
                }
                if (parent.isRightEdge(
                        childCount,
                        childIndex,
                        itemSpanSize,
                        spanIndex
                    )
                ) {
                    outRect.right = spacing
                }
            }
            else -> Timber.i("info $childViewHolder")
        }
    }
}
