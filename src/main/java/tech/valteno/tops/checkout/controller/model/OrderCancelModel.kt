/*
 * Defines a fixed Epoxy list row built from list_item_order_cancel; Epoxy generates
 * OrderCancelModel_ from this class, and orderCancel adds an instance of it.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderCancelBinding

@EpoxyModelClass(layout = R.layout.list_item_order_cancel)
abstract class OrderCancelModel : EpoxyViewBindingModelWithHolder<ListItemOrderCancelBinding>() {
    /**
     * Binding sets nothing, so the row shows only what the layout itself defines.
     */
    override fun ListItemOrderCancelBinding.bind(context: Context) {
        // Nothing to bind.
    }
}
