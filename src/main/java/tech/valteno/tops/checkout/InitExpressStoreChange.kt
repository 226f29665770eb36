/*
 * Initialises the express store, then starts a shipping-change review when express delivery yields
 * a store-change mode.
 */
package tech.valteno.tops.checkout

import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import tech.valteno.tops.store_change.model.StoreChangeMode

suspend fun initExpressStoreChange(
    fragment: NewCheckoutFragment
) {
    // join waits so the mode lookup sees the initialised store.
    fragment.deliveryMethodViewModel.initExpressStore().join()

    fragment.deliveryMethodViewModel.getStoreChangeMode(DeliveryMethod.Express())?.let { mode: StoreChangeMode ->
        fragment.newStoreChangeViewModel.v2ReviewShippingChange(mode)
    }
}
