/*
 * Bundles a stripped banner slide with its index and content type.
 */
package tech.valteno.tops.v2.relay

import tech.valteno.tops.v2.home.model.StrippedBannerSlide

class StripBannerRelay(
    val stripBanner: StrippedBannerSlide,
    val index: Int,
    val contentType: String
)
