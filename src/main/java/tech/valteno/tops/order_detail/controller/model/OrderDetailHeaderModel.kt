/*
 * An Epoxy list model for a heading row on the order detail screen. It resolves a string resource
 * id from its one attribute and shows the text in the layout's header text view.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderDetailHeaderItemBinding

@EpoxyModelClass(layout = R.layout.list_item_order_detail_header_item)
abstract class OrderDetailHeaderModel : EpoxyViewBindingModelWithHolder<ListItemOrderDetailHeaderItemBinding>() {
    /**
     * Set this to a valid string resource id before binding. The default of -1 names no resource.
     */
    @EpoxyAttribute
    @JvmField
    var headerText: Int = -1

    override fun ListItemOrderDetailHeaderItemBinding.bind(context: Context) {
        textViewHeader.text = context.getString(headerText)
    }
}
