/*
 * Copies the subHeaderText attribute into the row's sub-header text view, for section headings in
 * the order-detail list.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemOrderDetailSubheaderItemBinding

@EpoxyModelClass(layout = R.layout.list_item_order_detail_subheader_item)
abstract class OrderDetailSubHeaderModel :
    EpoxyViewBindingModelWithHolder<ListItemOrderDetailSubheaderItemBinding>() {

    /**
     * This attribute is non-null with a default, unlike the lateinit attributes in the sibling
     * models, so binding does not throw when the builder never sets it.
     */
    @EpoxyAttribute
    @JvmField
    var subHeaderText: String = ""

    override fun ListItemOrderDetailSubheaderItemBinding.bind(context: Context) {
        textViewSubHeader.text = subHeaderText
    }
}
