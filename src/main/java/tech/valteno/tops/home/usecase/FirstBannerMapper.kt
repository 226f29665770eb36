package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.Banner
import tech.valteno.mmonetworking.model.BannerPage

/**
 * [FirstBannerMapper] retourne la première bannière obtenue, ou une bannière vide s'il n'y en a pas.
 *
 */
internal class FirstBannerMapper : Function<BannerPage, Banner> {
    /**
     * One instance is shared because the mapper holds no state.
     */
    companion object {
        /**
         * Nous stockons une seule fois l'instance de [FirstBannerMapper],
         * pour l'utiliser dans les flux RxJava.
         */
        val instance = FirstBannerMapper()
    }

    /**
     * Retourne la première bannière disponible, ou une bannière par défaut si la page est vide.
     *
     * @param it Page dont nous voulons la première bannière.
     */
    override fun apply(bannerPage: BannerPage): Banner {
        // Never returns null, which RxJava 3 map forbids; an empty item list gives a default
        // Banner.
        return bannerPage.items.firstOrNull() ?: Banner()
    }

}
