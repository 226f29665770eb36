/*
 * Maps a banner page to its first item for RxJava chains; an empty items list makes first() throw
 * NoSuchElementException.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.Banner
import tech.valteno.mmonetworking.model.BannerPage

internal object BannerPageToBanner : Function<BannerPage, Banner> {
    override fun apply(bannerPage: BannerPage): Banner {
        return bannerPage.items.first()
    }
}
