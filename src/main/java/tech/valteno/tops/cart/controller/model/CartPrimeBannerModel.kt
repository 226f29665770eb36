/*
 * Epoxy row for the cart's prime banner. On bind it loads the first banner's image into the image
 * view when the banner layout is not empty, and it turns taps into relay events. A tap on the
 * image pushes a new UpgradePrimeRelay into upgradePrimeRelay. A tap on the upgrade button pushes
 * one into addToCartPrimeRelay. What each event does is up to whoever supplies the relays.
 */
package tech.valteno.tops.cart.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithViewHeightAdjust
import tech.valteno.tops.databinding.ListItemCartPrimeBannerBinding
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.relay.UpgradePrimeRelay

@EpoxyModelClass(layout = R.layout.list_item_cart_prime_banner)
abstract class CartPrimeBannerModel :
    EpoxyViewBindingModelWithHolder<ListItemCartPrimeBannerBinding>() {

    @EpoxyAttribute
    lateinit var topsBannerLayout: TopsBannerLayout

    @EpoxyAttribute
    lateinit var upgradePrimeRelay: Relay<UpgradePrimeRelay>

    @EpoxyAttribute
    lateinit var addToCartPrimeRelay: Relay<UpgradePrimeRelay>

    override fun ListItemCartPrimeBannerBinding.bind(context: Context) {
        // bannerList[0] is read only inside this check. When the layout is empty the image is not
        // loaded, but both click streams below are still wired.
        if (!topsBannerLayout.isEmpty) {
            val bannerList = topsBannerLayout.bannerList[0]
            ivImage.loadUrlWithViewHeightAdjust(context, bannerList.imgUrl)
        }

        ivImage.clicks()
            .map<UpgradePrimeRelay> { UpgradePrimeRelay() }  // map to upgrade event
            .subscribeBy(onNext = upgradePrimeRelay::accept)

        btnPrimeUpgrade.clicks()
            .map<UpgradePrimeRelay> { UpgradePrimeRelay() }  // map to addToCartPrimeRelay event
            .subscribeBy(onNext = addToCartPrimeRelay::accept)
    }

}
