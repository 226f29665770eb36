/*
 * An Epoxy list model that inflates the order detail placeholder layout. It has no attributes and
 * binds nothing.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemOrderDetailLayoutPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_new_item_order_detail_layout_placeholder)
abstract class OrderDetailLayoutPlaceholder : EpoxyViewBindingModelWithHolder<ListNewItemOrderDetailLayoutPlaceholderBinding>() {
    /**
     * Left empty: the row shows only what its layout defines.
     */
    override fun ListNewItemOrderDetailLayoutPlaceholderBinding.bind(context: Context) {
    }
}
