/*
 * Epoxy model for the empty delivery-to layout. Binding is a no-op, so the row displays only
 * static layout content and takes no attributes or clicks.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemDeliveryToEmptyBinding

@EpoxyModelClass(layout = R.layout.list_new_item_delivery_to_empty)
abstract class DeliveryLocationEmptyModel : EpoxyViewBindingModelWithHolder<ListNewItemDeliveryToEmptyBinding>() {

    override fun ListNewItemDeliveryToEmptyBinding.bind(context: Context) = Unit
}
