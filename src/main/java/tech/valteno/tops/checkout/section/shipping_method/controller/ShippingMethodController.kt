/*
 * Turns a ShippingMethodViewState into Epoxy rows: one selectable row per shipping method type, or
 * a single loading placeholder while the state is null. Every row gets the same relay, so taps
 * from all rows merge into one stream that callers get from bindShippingMethodRelay. A
 * PublishRelay does not replay, so taps made before a caller subscribes are lost.
 */
package tech.valteno.tops.checkout.section.shipping_method.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.checkout.section.shipping_method.controller.model.ShippingMethodLayoutPlaceholder_
import tech.valteno.tops.checkout.section.shipping_method.controller.model.ShippingMethodModel_
import tech.valteno.tops.checkout.section.shipping_method.model.ShippingMethodViewState
import tech.valteno.tops.checkout.section.shipping_method.relay.ShippingMethodRelay

class ShippingMethodController @Inject constructor() :
    TypedEpoxyController<ShippingMethodViewState>() {

    /**
     * Created on first access, then shared by every row model built afterwards.
     */
    private val shippingMethodRelay: PublishRelay<ShippingMethodRelay> by lazy {
        PublishRelay.create()
    }

    /**
     * Returned as Observable so callers can listen but cannot push events.
     */
    fun bindShippingMethodRelay(): Observable<ShippingMethodRelay> {
        return shippingMethodRelay
    }

    override fun buildModels(data: ShippingMethodViewState?) {
        if (data != null) {
            data.shippingMethodTypes.forEach {
                val model = ShippingMethodModel_()
                // Epoxy diffs rows by id, so two entries whose topsShippingMethods print the same
                // text would share an id.
                model.id(it.topsShippingMethods.toString())
                model.topsShippingMethodType(it)
                model.shippingMethodRelay(shippingMethodRelay)
                add(model)
            }
        } else {
            // No data yet: show the loading placeholder
            val placeholder = ShippingMethodLayoutPlaceholder_()
            // A fixed id works because at most one placeholder is ever added.
            placeholder.id("placeholder")
            add(placeholder)
        }
    }

    companion object {
        private val TAG = ShippingMethodController::class.java.simpleName
    }
}
