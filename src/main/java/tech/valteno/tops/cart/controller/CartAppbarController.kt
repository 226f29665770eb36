/*
 * Builds the cart app bar's Epoxy list from a CartPrimeViewState, adding at most one prime banner
 * model. The banner is given two relays owned by the controller, and the bind functions return
 * those same instances so a caller can subscribe to the banner's events.
 */
package tech.valteno.tops.cart.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.cart.controller.model.CartPrimeBannerModel_
import tech.valteno.tops.cart.model.CartPrimeViewState
import tech.valteno.tops.home.relay.UpgradePrimeRelay

class CartAppbarController @Inject constructor() :
    TypedEpoxyController<CartPrimeViewState>() {


    /**
     * Created on first access and kept for the controller's life, so every rebuild passes the
     * banner the same relay and existing subscriptions keep getting its events.
     */
    private val upgradePrimeRelay: PublishRelay<UpgradePrimeRelay> by lazy {
        PublishRelay.create<UpgradePrimeRelay>()
    }
    private val addToCartPrimeRelay: PublishRelay<UpgradePrimeRelay> by lazy {
        PublishRelay.create<UpgradePrimeRelay>()
    }

    fun bindUpgradePrimeRelay(): PublishRelay<UpgradePrimeRelay> = upgradePrimeRelay
    fun bindAddToCartPrimeRelay(): PublishRelay<UpgradePrimeRelay> = addToCartPrimeRelay

    override fun buildModels(data: CartPrimeViewState?) {
        data ?: return
        // A null layout makes the safe call yield null, which is not false, so a null layout and
        // an empty one both add no model.
        if (data.topsBannerLayout?.isEmpty == false) {
            add(CartPrimeBannerModel_().also {
                it.id("prime_layout")
                it.topsBannerLayout(data.topsBannerLayout)
                it.upgradePrimeRelay(upgradePrimeRelay)
                it.addToCartPrimeRelay(addToCartPrimeRelay)
            })
        }

    }
}
