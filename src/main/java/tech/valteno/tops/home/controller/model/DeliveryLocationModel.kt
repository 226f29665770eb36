/*
 * Fills the delivery bar row. The title comes from the shipping method type's string resource. The
 * button text is a delivery target chosen from the user type, whether the info is complete, and
 * the shipping method, and it falls back to the unselect string whenever no target applies. Each
 * tap on the button sends a new ChooseAddressRelay into the supplied relay.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.databinding.ListNewItemDeliveryToBinding
import tech.valteno.tops.home.relay.ChooseAddressRelay

@EpoxyModelClass(layout = R.layout.list_new_item_delivery_to)
abstract class DeliveryLocationModel : EpoxyViewBindingModelWithHolder<ListNewItemDeliveryToBinding>() {

    @EpoxyAttribute
    lateinit var topsDeliveryBarInfo: TopsDeliveryBarInfo

    @EpoxyAttribute
    lateinit var chooseAddressRelay: Relay<ChooseAddressRelay>

    override fun ListNewItemDeliveryToBinding.bind(context: Context) {
        // Reads the attribute once into a local, so every branch below works on the same object.
        val topsDeliveryBarInfo = topsDeliveryBarInfo
        textViewDeliveryTitle.setText(topsDeliveryBarInfo.topsCustomerShippingMethodType.titleRes)
        buttonDeliveryTo.text =
            when (topsDeliveryBarInfo.userType) {
                is UserType.User -> {
                    // Only a signed-in user whose bar info is complete gets a real target.
                    // Incomplete info and guests both show the unselect text.
                    if (topsDeliveryBarInfo.isComplete) {
                        when (topsDeliveryBarInfo.topsCustomerShippingMethodType) {
                            TopsCustomerShippingMethodType.EXPRESS,
                            TopsCustomerShippingMethodType.DELIVERY -> {
                                // Express and delivery both show the formatted address. A null
                                // address falls back to the unselect text.
                                topsDeliveryBarInfo.topsAddress
                                    ?.displayDeliveryTo(context)
                                    ?: context.getString(R.string.delivery_to_unselect)
                            }
                            // Pickup shows the store pickup text instead of an address, with the
                            // same fallback when the pickup info is null.
                            TopsCustomerShippingMethodType.PICKUP -> {
                                topsDeliveryBarInfo.topsStorePickupInfo?.displayDeliveryTo
                                    ?: context.getString(R.string.delivery_to_unselect)
                            }
                            TopsCustomerShippingMethodType.UNKNOWN ->
                                context.getString(R.string.delivery_to_unselect)
                        }
                    } else {
                        context.getString(R.string.delivery_to_unselect)
                    }
                }

                is UserType.Guest ->
                    context.getString(R.string.delivery_to_unselect)
            }
        // ChooseAddressRelay carries no data, so the emission itself is the whole signal.
        buttonDeliveryTo.clicks().map { ChooseAddressRelay() }
            .subscribeBy(onNext = chooseAddressRelay::accept)
    }
}
