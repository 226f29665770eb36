/*
 * Sets item offsets in the account list according to the row's Epoxy model. Info rows get full
 * side spacing and one and a half times the spacing above and below. Footer and single-header rows
 * get half spacing below, or full spacing on the bottom edge. Any other row is only logged.
 */
package tech.valteno.tops.account.controller.decorations

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.account.controller.model.AccountAddressFooterModel_
import tech.valteno.tops.account.controller.model.AccountInfoModel_
import tech.valteno.tops.account.controller.model.AccountSingleHeaderModel_
import tech.valteno.tops.base.decoration.SpacesItemDecoration
import timber.log.Timber

class MyAccountSpacesItemDecoration(private val spacing: Int = 0) : SpacesItemDecoration() {
  /**
   * Integer division, so an odd spacing rounds down: 5 gives 2.
   */
  private var halfSpacing: Int = spacing.div(2)

  constructor(context: Context, @DimenRes spacingDimen: Int) : this(
      context.resources.getDimensionPixelSize(
          spacingDimen
      )
  )

  override fun setSpacings(outRect: Rect, parent: RecyclerView, childCount: Int, childIndex: Int,
                           childViewHolder: RecyclerView.ViewHolder, itemSpanSize: Int, spanIndex: Int) {
    val model = (childViewHolder as? EpoxyViewHolder)?.model
    when (model) {
      is AccountInfoModel_                                        -> {
        outRect.apply {
          // With spacing 8, halfSpacing is 4, so top and bottom are both 12.
          top = spacing + halfSpacing
          bottom = top
          left = spacing
          right = spacing
        }
      }
      is AccountAddressFooterModel_, is AccountSingleHeaderModel_ -> {
        outRect.apply {
          bottom = halfSpacing

          // isBottomEdge comes from the base class; when it is true, the full spacing replaces the
          // half spacing, and this branch touches no other side.
          if (isBottomEdge(parent, childCount, childIndex, itemSpanSize, spanIndex)) {
            bottom = spacing
          }
        }
      }
      else                                                        -> {
        Timber.i("info ${(childViewHolder as? EpoxyViewHolder)?.model}")
      }
    }
  }
}
