/*
 * Builds one Epoxy row for each failed cart item in the dialog view state, and a null state adds
 * no models, so the list stays empty until data arrives.
 */
package tech.valteno.tops.cart.dialog.cart_error.controller

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject
import tech.valteno.tops.cart.dialog.cart_error.controller.model.CartErrorModel_
import tech.valteno.tops.cart.dialog.cart_error.model.NewCartErrorDialogViewState

class CartErrorController @Inject constructor() :
    TypedEpoxyController<NewCartErrorDialogViewState>() {

    companion object {
        private val TAG = CartErrorController::class.java.simpleName
    }

    override fun buildModels(data: NewCartErrorDialogViewState?) {
        data?.let { viewState ->
            viewState.errorUpdateCartItemResults
                .associateBy { it.topsUpdateCartItem.sku }
                .forEach { (sku, topsUpdateCartItemResult) ->
                    add(
                        CartErrorModel_()
                            .id(topsUpdateCartItemResult.topsUpdateCartItem.sku)
                            .topsUpdateCartItemResult(topsUpdateCartItemResult)
                    )
                }
        }
    }
}
