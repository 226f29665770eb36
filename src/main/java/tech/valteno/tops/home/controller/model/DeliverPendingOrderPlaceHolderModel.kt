/*
 * Epoxy model for the pending delivery order placeholder layout. Its bind does nothing, so the row
 * shows only the layout's own content, with no attributes or click handling.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemDeliveryPendingOrderPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_item_delivery_pending_order_placeholder)
abstract class DeliverPendingOrderPlaceHolderModel :
    EpoxyViewBindingModelWithHolder<ListItemDeliveryPendingOrderPlaceholderBinding>() {

    override fun ListItemDeliveryPendingOrderPlaceholderBinding.bind(context: Context) = Unit
}
