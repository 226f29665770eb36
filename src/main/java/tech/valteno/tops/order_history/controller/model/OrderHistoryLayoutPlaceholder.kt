/*
 * Binds nothing: the Epoxy model only inflates the placeholder layout for the order history list,
 * so the row shows just what that layout defines.
 */
package tech.valteno.tops.order_history.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemOrderHistoryLayoutPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_new_item_order_history_layout_placeholder)
abstract class OrderHistoryLayoutPlaceholder : EpoxyViewBindingModelWithHolder<ListNewItemOrderHistoryLayoutPlaceholderBinding>() {

    override fun ListNewItemOrderHistoryLayoutPlaceholderBinding.bind(context: Context) {
    }
}
