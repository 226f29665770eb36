/*
 * Turns the store-change view state into a list with one productDiff row per entry in
 * topsProductDiffs, keyed by sku.
 */
package tech.valteno.tops.store_change.controller

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject
import tech.valteno.tops.store_change.controller.model.productDiff
import tech.valteno.tops.store_change.model.StoreChangeViewState

class StoreChangeController @Inject constructor() : TypedEpoxyController<StoreChangeViewState>() {

    override fun buildModels(data: StoreChangeViewState?) {
        // A null state adds no models, so the list is empty.
        data?.run {
            topsProductDiffs.forEach {
                productDiff {
                    id(it.sku)
                    topsProductDiff(listOf(it))
                }
            }
        }
    }

    companion object {
        private val TAG = StoreChangeController::class.java.simpleName
    }
}
