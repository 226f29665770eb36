/*
 * Shows one label/value row in the order info section. bind resolves label as a string resource
 * through the Context and shows value exactly as given. label defaults to -1, so callers must set
 * a real string resource id before binding.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderDetailOrderInfoItemBinding

@EpoxyModelClass(layout = R.layout.list_item_order_detail_order_info_item)
abstract class OrderDetailOrderInfoItemModel : EpoxyViewBindingModelWithHolder<ListItemOrderDetailOrderInfoItemBinding>() {

    @EpoxyAttribute @JvmField var label: Int = -1

    @EpoxyAttribute @JvmField var value: String = ""

    override fun ListItemOrderDetailOrderInfoItemBinding.bind(context: Context) {
        textViewLabel.text = context.getString(label)
        textViewValue.text = value
    }

}
