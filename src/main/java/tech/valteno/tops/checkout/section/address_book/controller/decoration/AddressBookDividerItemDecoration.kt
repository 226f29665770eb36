/*
 * Draws list dividers only for rows whose Epoxy model is an AddressBookItemModel_, and skips all
 * other rows. It overrides drawBasedOnModelType from the base DividerItemDecoration and passes
 * matching rows to the base setBoundsAndDraw with the given left and right edges.
 */
package tech.valteno.tops.checkout.section.address_book.controller.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlin.jvm.JvmOverloads
import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.checkout.section.address_book.controller.model.AddressBookItemModel_

class AddressBookDividerItemDecoration @JvmOverloads constructor(context: Context, resId: Int = 0) : DividerItemDecoration(context, resId){
    override fun drawBasedOnModelType(
        child: View,
        canvas: Canvas,
        divider: Drawable,
        parent: RecyclerView,
        left: Int,
        right: Int
    ) {
        val viewHolder = parent.getChildViewHolder(child)
        // A row with a view holder that is not an EpoxyViewHolder gets no divider.
        if (viewHolder is EpoxyViewHolder) {
            val epoxyModel: EpoxyModel<*>? = viewHolder.model
            when (epoxyModel) {
                is AddressBookItemModel_ -> {
                    super.setBoundsAndDraw(child, canvas, divider, left, right)
                }
            }
        }
    }
}
