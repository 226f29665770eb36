/*
 * Epoxy model that only inflates the order history placeholder layout. It has no attributes and
 * its bind does nothing, so the layout's own static content is what appears.
 */
package tech.valteno.tops.my_order_history.controller.model

import android.annotation.SuppressLint
import android.content.Context

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemMyOrderHistoryLayoutPlaceholderBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.list_item_my_order_history_layout_placeholder)
abstract class MyOrderHistoryLayoutPlaceholder
    : EpoxyViewBindingModelWithHolder<ListItemMyOrderHistoryLayoutPlaceholderBinding>() {
    // Nothing in the placeholder layout depends on data, so bind just returns Unit.
    override fun ListItemMyOrderHistoryLayoutPlaceholderBinding.bind(context: Context) = Unit
}
