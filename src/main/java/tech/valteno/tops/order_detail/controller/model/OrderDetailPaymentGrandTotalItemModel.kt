/*
 * Shows the grand total row. bind looks up label as a string resource and places the already
 * formatted value beside it. value is lateinit and throws if bound unset, and label's -1 default
 * must be replaced.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderDetailPaymentGrandTotalItemBinding

@EpoxyModelClass(layout = R.layout.list_item_order_detail_payment_grand_total_item)
abstract class OrderDetailPaymentGrandTotalItemModel : EpoxyViewBindingModelWithHolder<ListItemOrderDetailPaymentGrandTotalItemBinding>() {

    @EpoxyAttribute lateinit var value: String

    @EpoxyAttribute var label: Int = -1

    override fun ListItemOrderDetailPaymentGrandTotalItemBinding.bind(context: Context) {
        textViewLabel.text = context.getString(label)
        textViewValue.text = value
    }

}
