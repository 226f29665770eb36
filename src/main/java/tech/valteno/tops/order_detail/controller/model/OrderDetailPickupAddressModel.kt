/*
 * Fills an order-detail address row from a store pickup record. It shows a fixed pickup label, the
 * store's name and description, and a phone number formatted through a string resource.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.databinding.ListItemOrderDetailAddressItemBinding

@EpoxyModelClass(layout = R.layout.list_item_order_detail_address_item)
abstract class OrderDetailPickupAddressModel :
    EpoxyViewBindingModelWithHolder<ListItemOrderDetailAddressItemBinding>() {

    /**
     * Must be set before binding, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var address: TopsStorePickupInfo

    override fun ListItemOrderDetailAddressItemBinding.bind(context: Context) {
        address.apply {
            textViewAddressLabel.text = context.getString(R.string.your_order_pickup_at)
            textViewName.text = name
            textViewAddress.text = description
            textViewContactNumber.text =
                context.getString(R.string.checkout_pickup_tel, contactPhone)
        }
    }
}
