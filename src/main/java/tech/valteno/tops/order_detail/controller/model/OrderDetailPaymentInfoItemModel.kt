/*
 * Shows one payment summary row, used for the subtotal, delivery fee, coupon and redemption lines.
 * bind resolves label as a string resource and shows value verbatim, so sign and formatting come
 * from the caller.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderDetailPaymentInfoItemBinding

@EpoxyModelClass(layout = R.layout.list_item_order_detail_payment_info_item)
abstract class OrderDetailPaymentInfoItemModel : EpoxyViewBindingModelWithHolder<ListItemOrderDetailPaymentInfoItemBinding>() {

    @EpoxyAttribute var label: Int = -1

    @EpoxyAttribute @JvmField var value: String = ""

    override fun ListItemOrderDetailPaymentInfoItemBinding.bind(context: Context) {
        textViewLabel.text = context.getString(label)
        textViewValue.text = value
    }

}
