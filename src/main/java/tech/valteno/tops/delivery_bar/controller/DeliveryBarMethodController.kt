/*
 * Turns a delivery-bar view state into an Epoxy list of shipping-method rows, or into a single
 * placeholder row while no state is set. Every row gets the same relay, so taps from any row flow
 * into one stream, which callers read through bindDeliveryBarMethodRelay.
 */
package tech.valteno.tops.delivery_bar.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.checkout.section.shipping_method.controller.model.ShippingMethodLayoutPlaceholder_
import tech.valteno.tops.delivery_bar.controller.model.deliveryBarMethod
import tech.valteno.tops.delivery_bar.model.DeliveryBarViewState
import tech.valteno.tops.delivery_bar.relay.DeliveryBarMethodRelay

class DeliveryBarMethodController @Inject constructor(
) : TypedEpoxyController<DeliveryBarViewState>() {

    companion object {
        private val TAG = DeliveryBarMethodController::class.java.simpleName
    }

    /**
     * All rows share this relay. A PublishRelay only delivers taps to subscribers that are already
     * attached and never replays earlier ones.
     */
    private val deliveryBarMethodRelay: PublishRelay<DeliveryBarMethodRelay> by lazy {
        PublishRelay.create<DeliveryBarMethodRelay>()
    }

    fun bindDeliveryBarMethodRelay(): Observable<DeliveryBarMethodRelay> {
        return deliveryBarMethodRelay
    }

    override fun buildModels(data: DeliveryBarViewState?) {
        // A non-null state with an empty method list builds no rows and no placeholder.
        if (data != null) {

            data.topsCustomerShippingMethodTypes.forEach { method ->
                deliveryBarMethod {
                    id(method.slug)
                    topsCustomerShippingMethodType(method)
                    deliveryBarMethodRelay(this@DeliveryBarMethodController.deliveryBarMethodRelay)
                }
            }

        } else {
            add(
                ShippingMethodLayoutPlaceholder_().apply {
                    id("placeholder")
                }
            )
        }
    }
}
