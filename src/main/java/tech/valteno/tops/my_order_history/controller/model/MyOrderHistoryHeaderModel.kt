/*
 * Epoxy model for the order history header. Its bind looks up the headerText string resource and
 * puts the result in the title view.
 */
package tech.valteno.tops.my_order_history.controller.model

import android.content.Context

import androidx.annotation.StringRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemMyOrderHistoryHeaderBinding

@EpoxyModelClass(layout = R.layout.list_item_my_order_history_header)
abstract class MyOrderHistoryHeaderModel :
    EpoxyViewBindingModelWithHolder<ListItemMyOrderHistoryHeaderBinding>() {
    /**
     * Must be set to a string resource ID before binding, because bind passes it directly to
     * getString.
     */
    @EpoxyAttribute
    @JvmField
    @StringRes
    var headerText: Int = -1

    override fun ListItemMyOrderHistoryHeaderBinding.bind(context: Context) {
        textViewTitle.text = context.getString(headerText)
    }
}
