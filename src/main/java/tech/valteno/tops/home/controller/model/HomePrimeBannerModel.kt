/*
 * Binds the prime banner row. When the banner layout has content, it sizes the card to the visible
 * window width minus both side margins and loads the first banner's image. Every tap on the image
 * becomes an UpgradePrimeRelay event pushed into the supplied relay. Both lateinit attributes must
 * be set before bind runs.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.graphics.Rect
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithViewHeightAdjust
import tech.valteno.tops.databinding.ListItemHomePrimeBannerBinding
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.relay.UpgradePrimeRelay

@EpoxyModelClass(layout = R.layout.list_item_home_prime_banner)
abstract class HomePrimeBannerModel : EpoxyViewBindingModelWithHolder<ListItemHomePrimeBannerBinding>() {

    @EpoxyAttribute
    lateinit var upgradePrimeRelay: Relay<UpgradePrimeRelay>

    @EpoxyAttribute
    lateinit var topsBannerLayout: TopsBannerLayout

    override fun ListItemHomePrimeBannerBinding.bind(context: Context) {
        if (!topsBannerLayout.isEmpty) {
            val screenRect = Rect()
            // The visible display frame gives the window's usable width. For example, a 1080 px
            // frame with a 16 px home_prime_margin gives 1080 - 32 = 1048 px for the card.
            cardViewHomePrimeBanner.getWindowVisibleDisplayFrame(screenRect)
            val marginRightAndLeft = context.resources.getDimensionPixelSize(R.dimen.home_prime_margin) * 2
            val screenWidth = screenRect.width() - marginRightAndLeft
            val cardLayoutParam = cardViewHomePrimeBanner.layoutParams
            cardLayoutParam.width = screenWidth
            cardViewHomePrimeBanner.layoutParams = cardLayoutParam
            // Only the first banner in the list is shown.
            topsBannerLayout.bannerList[0].let {
                primeBannerImage.loadUrlWithViewHeightAdjust(context, it.imgUrl)
            }
        }
        primeBannerImage.clicks().map(UpgradePrimeMapper).subscribeBy(onNext = upgradePrimeRelay::accept)
    }

    /**
     * A single stateless mapper that builds a new event object for each click.
     */
    private object UpgradePrimeMapper : Function<Unit, UpgradePrimeRelay> {
        override fun apply(it: Unit): UpgradePrimeRelay {
            return UpgradePrimeRelay()
        }
    }
}
