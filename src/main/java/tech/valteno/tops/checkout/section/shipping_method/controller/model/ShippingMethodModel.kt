/*
 * Defines the Epoxy row for one shipping method. Binding fills the image, title and hint from the
 * type's resource ids. It also turns taps on the root view into ShippingMethodRelay events pushed
 * to the shared relay. Both attributes are lateinit, so each must be set before bind runs or
 * reading it throws.
 */
package tech.valteno.tops.checkout.section.shipping_method.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.section.shipping_method.relay.ShippingMethodRelay
import tech.valteno.tops.databinding.ListNewItemShippingMethodBinding

@EpoxyModelClass(layout = R.layout.list_new_item_shipping_method)
abstract class ShippingMethodModel : EpoxyViewBindingModelWithHolder<ListNewItemShippingMethodBinding>() {

    /**
     * Typed as Relay so the controller's PublishRelay can be passed in; this model only calls
     * accept on it.
     */
    @EpoxyAttribute
    lateinit var shippingMethodRelay: Relay<ShippingMethodRelay>

    @EpoxyAttribute
    lateinit var topsShippingMethodType: TopsShippingMethodType

    override fun ListNewItemShippingMethodBinding.bind(context: Context) {
        val shippingMethodType = topsShippingMethodType

        imageView.setImageResource(shippingMethodType.imageRes)
        textViewTitle.setText(shippingMethodType.selectionTitleRes)
        textViewHint.setText(shippingMethodType.selectionHintRes)
        // Each tap anywhere on the row emits one event carrying this row's method type, which
        // tells the controller's subscribers which method was chosen.
        layoutRoot.clicks()
            .map {
                ShippingMethodRelay(topsShippingMethodType)
            }
            .subscribeBy(onNext = shippingMethodRelay::accept)
    }
}
