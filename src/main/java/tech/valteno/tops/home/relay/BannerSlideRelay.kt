/*
 * Event payload carrying only the banner of one slide.
 */
package tech.valteno.tops.home.relay

import tech.valteno.tops.home.model.TopsBanner

data class BannerSlideRelay(
    val topsBanner: TopsBanner
)
