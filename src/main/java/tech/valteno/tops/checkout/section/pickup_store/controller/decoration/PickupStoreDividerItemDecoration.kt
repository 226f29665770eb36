/*
 * Narrows the base divider decoration so that only rows bound to a PickupStoreModel_ get a
 * divider, and rows of any other model type get none.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyViewHolder

import kotlin.jvm.JvmOverloads

import tech.valteno.tops.base.decoration.DividerItemDecoration
import tech.valteno.tops.checkout.section.delivery_slot.controller.model.PickupStoreModel_

class PickupStoreDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    resId: Int = ResourcesCompat.ID_NULL
) : DividerItemDecoration(context, resId) {

    override fun drawBasedOnModelType(
        child: View,
        canvas: Canvas,
        divider: Drawable,
        parent: RecyclerView,
        left: Int,
        right: Int
    ) {
        // Only pickup store rows get a divider
        val childHolder = parent.getChildViewHolder(child) as? EpoxyViewHolder
        // The safe cast turns a holder that is not an EpoxyViewHolder into null, so such a row is
        // skipped instead of throwing ClassCastException.
        if(childHolder == null || childHolder.model !is PickupStoreModel_) return

        super.setBoundsAndDraw(child, canvas, divider, left, right)
    }
}
