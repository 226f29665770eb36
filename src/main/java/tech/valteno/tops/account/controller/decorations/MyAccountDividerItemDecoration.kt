/*
 * Draws list dividers only under rows whose Epoxy model is an AccountAddressHeaderModel_, and lets
 * the base decoration set the bounds and draw. Every other row gets no divider, including any row
 * not held by an EpoxyViewHolder.
 */
package tech.valteno.tops.account.controller.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import tech.valteno.tops.account.controller.model.AccountAddressHeaderModel_
import tech.valteno.tops.base.decoration.DividerItemDecoration

class MyAccountDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    resId: Int = 0
) : DividerItemDecoration(context, resId) {

    override fun drawBasedOnModelType(
        child: View,
        canvas: Canvas,
        divider: Drawable,
        parent: RecyclerView,
        left: Int,
        right: Int
    ) {
        // The as? cast yields null for a non-Epoxy holder, which falls to else and draws nothing.
        when ((parent.getChildViewHolder(child) as? EpoxyViewHolder)?.model) {
            is AccountAddressHeaderModel_ -> super.setBoundsAndDraw(
                child,
                canvas,
                divider,
                left,
                right
            )
            else -> return
        }
    }
}
