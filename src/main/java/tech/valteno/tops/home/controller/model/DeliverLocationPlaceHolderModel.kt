/*
 * Epoxy model for the delivery-to placeholder layout. Binding is a no-op, so the row displays only
 * the layout's static content and takes no attributes or clicks.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemDeliveryToPlaceholderBinding

@EpoxyModelClass(layout = R.layout.list_new_item_delivery_to_placeholder)
abstract class DeliverLocationPlaceHolderModel :
    EpoxyViewBindingModelWithHolder<ListNewItemDeliveryToPlaceholderBinding>() {

    override fun ListNewItemDeliveryToPlaceholderBinding.bind(context: Context) = Unit
}
