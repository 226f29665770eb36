/*
 * Maps a banner relay to its banner deep link by converting the relay's topsBanner with default
 * arguments.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.TopsInAppDeepLink
import tech.valteno.tops.home.relay.BannerRelay

internal object BannerDeepLink: (BannerRelay) -> TopsInAppDeepLink.Banner {
    override fun invoke(relay: BannerRelay): TopsInAppDeepLink.Banner =
        relay.topsBanner.toTopsInAppDeeplink()
}
