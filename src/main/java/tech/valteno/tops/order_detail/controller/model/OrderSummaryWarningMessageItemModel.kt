/*
 * Declares an Epoxy row for the order-summary warning message whose content comes wholly from its
 * layout.
 */
package tech.valteno.tops.order_detail.controller.model

import android.annotation.SuppressLint
import android.content.Context

import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderSummaryWarningMessageItemBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.list_item_order_summary_warning_message_item)
abstract class OrderSummaryWarningMessageItemModel :
    EpoxyViewBindingModelWithHolder<ListItemOrderSummaryWarningMessageItemBinding>() {

    /**
     * Bind is empty, so every instance shows the layout's text and views unchanged.
     */
    override fun ListItemOrderSummaryWarningMessageItemBinding.bind(context: Context) {
    }
}
