/*
 * Shows one shipping-method choice as an image, a title and a hint, all taken from the resources
 * of its method type, and reports taps on the row. Each tap is wrapped as a DeliveryBarMethodRelay
 * carrying that type and pushed into the relay that the controller supplies.
 */
package tech.valteno.tops.delivery_bar.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.databinding.ListNewItemShippingMethodBinding
import tech.valteno.tops.delivery_bar.relay.DeliveryBarMethodRelay

@EpoxyModelClass(layout = R.layout.list_new_item_shipping_method)
abstract class DeliveryBarMethodModel :
    EpoxyViewBindingModelWithHolder<ListNewItemShippingMethodBinding>() {

    /**
     * Both attributes are lateinit, so the builder must set them before bind runs, or reading them
     * throws.
     */
    @EpoxyAttribute
    lateinit var deliveryBarMethodRelay: Relay<DeliveryBarMethodRelay>

    @EpoxyAttribute
    lateinit var topsCustomerShippingMethodType: TopsCustomerShippingMethodType

    override fun ListNewItemShippingMethodBinding.bind(context: Context) {
        imageView.setImageResource(topsCustomerShippingMethodType.selectionImageRes)
        textViewTitle.setText(topsCustomerShippingMethodType.selectionTitleRes)
        textViewHint.setText(topsCustomerShippingMethodType.selectionHintRes)

        // Taps anywhere on the root layout emit the selection, not only taps on the text.
        layoutRoot
            .clicks()
            .map { DeliveryBarMethodRelay(topsCustomerShippingMethodType) }
            .subscribeBy(onNext = deliveryBarMethodRelay::accept)
    }
}
