/*
 * Maps a banner relay to its banner deep link, converting topsBanner with false passed as the
 * argument.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.TopsInAppDeepLink
import tech.valteno.tops.home.relay.BannerRelay

internal object SecondBannerDeepLink: (BannerRelay) -> TopsInAppDeepLink.Banner {
    override fun invoke(relay: BannerRelay): TopsInAppDeepLink.Banner =
        relay.topsBanner.toTopsInAppDeeplink(false)
}
